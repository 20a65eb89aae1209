/*
 * Marks an Action builder as an impression whose target type is the red heart list page and whose
 * feed source type is the banner slot of the mall home recommendation feed. The shared INSTANCE
 * holds no state.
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

public final class RedHeartListBannerImpression extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final RedHeartListBannerImpression INSTANCE = new RedHeartListBannerImpression();

    public RedHeartListBannerImpression() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // A null builder throws before any field is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.red_heart_list_page_target);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_rec);
        return Unit.INSTANCE;
    }
}
