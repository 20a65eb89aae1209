/*
 * Records an unfollow confirm or cancel on a note's author. The source is chosen from the captured
 * index and the action from the cancel flag, and the untyped invoke casts to ActionBuilder and
 * delegates.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteUnfollowTracker extends Lambda implements Function1 {
    public final boolean cancel;
    public final int index;

    public NoteUnfollowTracker(int index, boolean cancel) {
        super(1);
        this.index = index;
        this.cancel = cancel;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        FeedSourceType feedSourceType;
        ActionType2 actionType2;
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTarget(TargetType.note_author);
        // Only index 0 maps to note_source; every other index, negatives included, maps to
        // note_related_notes, so index 3 gives note_related_notes.
        if (this.index == 0) {
            feedSourceType = FeedSourceType.note_source;
        } else {
            feedSourceType = FeedSourceType.note_related_notes;
        }
        actionBuilder.setSource(feedSourceType);
        // cancel true gives unfollow_cancel, false gives unfollow_confirm.
        if (this.cancel) {
            actionType2 = ActionType2.unfollow_cancel;
        } else {
            actionType2 = ActionType2.unfollow_confirm;
        }
        actionBuilder.setAction(actionType2);
    }
}
