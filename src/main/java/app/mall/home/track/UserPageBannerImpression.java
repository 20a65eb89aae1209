/*
 * Sets an Action builder up as an impression with a user page target and a feed source type for
 * live targets on the mall home page. It uses one stateless shared INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserPageBannerImpression extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final UserPageBannerImpression INSTANCE = new UserPageBannerImpression();

    public UserPageBannerImpression() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // A null builder fails with an exception before the three fields are written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user_page_target);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.live_target_in_mall_home_page);
        return Unit.INSTANCE;
    }
}
