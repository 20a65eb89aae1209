/*
 * Function that records a slide on a note image from the note source, choosing the slide action
 * from a direction flag captured at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class SlideDirectionTrack extends Lambda implements Function1 {
    public final boolean slideRight;

    public SlideDirectionTrack(boolean slideRight) {
        super(1);
        this.slideRight = slideRight;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_image);
        // true gives slide_to_right and false gives slide_to_left; with a boolean flag, every
        // instance reports one of these two actions.
        receiver.setAction(this.slideRight ? ActionType2.slide_to_right : ActionType2.slide_to_left);
        receiver.setSource(FeedSourceType.note_source);
    }
}
