/*
 * Records a click on a note's author with the note_author target, click action, note_source source
 * and goto_by_slide detail. The untyped invoke casts to ActionBuilder and delegates.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteSlideTracker extends Lambda implements Function1 {
    /**
     * No fields, so the single shared instance is used for every call.
     */
    public static final NoteSlideTracker INSTANCE = new NoteSlideTracker();

    public NoteSlideTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.note_author);
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setSource(FeedSourceType.note_source);
        actionBuilder.setDetail(FollowConstants.goto_by_slide);
    }
}
