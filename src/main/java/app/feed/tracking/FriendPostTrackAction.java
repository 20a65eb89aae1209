/*
 * Tracking builder lambda, shared through INSTANCE, that marks an event as an impression of a note
 * from the friend-post feed source. The untyped invoke casts its argument to ActionBuilder and
 * returns Unit, so an argument of any other type throws ClassCastException.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class FriendPostTrackAction extends Lambda implements Function1 {
    public static final FriendPostTrackAction INSTANCE = new FriendPostTrackAction();

    public FriendPostTrackAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.note_nns);
        actionBuilder.action(ActionType2.impression);
        actionBuilder.feedSourceType(FeedSourceType.friend_post);
    }
}
