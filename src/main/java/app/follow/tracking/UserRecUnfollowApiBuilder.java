/*
 * Action filler for FollowTracker.reportTargetFollowView. It records unfollow_api on a user target
 * with feed source type user_in_user_page_rec, using a stateless shared INSTANCE.
 */
package app.follow.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Action;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserRecUnfollowApiBuilder extends Lambda implements Function1 {
    public static final UserRecUnfollowApiBuilder INSTANCE = new UserRecUnfollowApiBuilder();

    public UserRecUnfollowApiBuilder() {
        super(1);
    }

    /**
     * Casts to Action.Builder, so other arguments throw ClassCastException, then returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Action.Builder) o);
        return Unit.INSTANCE;
    }

    /**
     * A null builder fails the check, and none of the three fields is set.
     */
    public final void invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setAction(ActionType.unfollow_api);
        actionBuilder.setFeedSourceType(FeedSourceType.user_in_user_page_rec);
    }
}
