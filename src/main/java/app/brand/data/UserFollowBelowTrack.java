/*
 * Marks an ActionBuilder as an impression of a user shown below on a user page, with feed source
 * user_in_user_page and follow constant follow_in_user_page_below.
 */
package app.brand.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;
import tracker.model.FollowConstants;

public final class UserFollowBelowTrack extends Lambda implements Function1 {

    /**
     * Stateless, so a single shared instance can be used.
     */
    public static final UserFollowBelowTrack INSTANCE = new UserFollowBelowTrack();

    public UserFollowBelowTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        // The action type is impression, not follow, unlike FollowMiddleTrack, which uses follow
        // or follow_api with the middle constant.
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.user_in_user_page);
        actionBuilder.setFollowConstant(FollowConstants.follow_in_user_page_below);
    }
}
