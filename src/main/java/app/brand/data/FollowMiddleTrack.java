/*
 * Marks an ActionBuilder as following a user from the middle of a user page, with target type,
 * follow constant and feed source fixed and only the action type depending on the instance.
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

public final class FollowMiddleTrack extends Lambda implements Function1 {

    /**
     * Final and set once, so a given instance reports the same action type on each call: true
     * gives follow_api, false gives follow.
     */
    public final boolean followApi;

    public FollowMiddleTrack(boolean followApi) {
        super(1);
        this.followApi = followApi;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        actionBuilder.setActionType(this.followApi ? ActionType2.follow_api : ActionType2.follow);
        actionBuilder.setFollowConstant(FollowConstants.follow_in_user_page_middle);
        actionBuilder.setFeedSourceType(FeedSourceType.user_in_user_page);
    }
}
