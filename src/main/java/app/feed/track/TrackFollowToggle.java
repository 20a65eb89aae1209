/*
 * Records a follow or unfollow API action on a recommended user, with the direction fixed when the
 * instance is built.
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

public final class TrackFollowToggle extends Lambda
        implements Function1 {
    public TrackFollowToggle(boolean unfollow) {
        super(1);
        this.unfollow = unfollow;
    }

    /**
     * True selects unfollow_api and false selects follow_api; the field is final, so one instance
     * always records the same direction.
     */
    public final boolean unfollow;

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.user);
        receiver.setActionType(unfollow ?
                ActionType2.unfollow_api :
                ActionType2.follow_api);
        // The feed source is rec_user in both directions.
        receiver.setFeedSourceType(FeedSourceType.rec_user);
    }
}
