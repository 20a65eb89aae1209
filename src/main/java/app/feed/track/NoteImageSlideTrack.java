/*
 * Kotlin one-argument function that records a swipe on a note image in an Action.Builder, with the
 * direction taken from the captured flag.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class NoteImageSlideTrack extends Lambda implements Function1 {
    public final boolean $isRight;

    public NoteImageSlideTrack(boolean z) {
        super(1);
        this.$isRight = z;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.targetType(TargetType.note_image);
        // true gives slide_to_right and false slide_to_left; no source or page type is set here.
        actionBuilder.action(this.$isRight ? ActionType.slide_to_right : ActionType.slide_to_left);
    }
}
