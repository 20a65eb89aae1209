/*
 * Records a plain unfollow action on a recommended user in an ActionBuilder, with the feed source
 * set to rec_user.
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

public final class TrackUnfollowRecUser extends Lambda
        implements Function1 {
    public static final TrackUnfollowRecUser INSTANCE =
            new TrackUnfollowRecUser();

    public TrackUnfollowRecUser() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.user);
        // Uses unfollow rather than the unfollow_api that TrackFollowToggle sets, so the two
        // classes mark the same user target with different action types.
        receiver.setActionType(ActionType2.unfollow);
        receiver.setFeedSourceType(FeedSourceType.rec_user);
    }
}
