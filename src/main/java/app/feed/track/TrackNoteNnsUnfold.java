/*
 * Records a target_unfold action on a note's Nns target in a friend post feed, using one stateless
 * shared INSTANCE.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class TrackNoteNnsUnfold extends Lambda
        implements Function1 {
    public static final TrackNoteNnsUnfold INSTANCE =
            new TrackNoteNnsUnfold();

    public TrackNoteNnsUnfold() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The target is note_nns rather than note, so the event names the Nns part instead of the
        // note itself.
        receiver.setTargetType(TargetType.note_nns);
        receiver.setActionType(ActionType2.target_unfold);
        receiver.setFeedSourceType(FeedSourceType.friend_post);
    }
}
