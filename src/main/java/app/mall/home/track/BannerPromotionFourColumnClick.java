/*
 * Fills an Action builder to describe a click on a mall banner from the four-column promotion slot
 * of the mall home. The one stateless INSTANCE can be passed wherever a one-argument builder
 * function is taken.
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

public final class BannerPromotionFourColumnClick extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final BannerPromotionFourColumnClick INSTANCE = new BannerPromotionFourColumnClick();

    public BannerPromotionFourColumnClick() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // A null builder raises an exception before any field is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_promotion_four_column);
        return Unit.INSTANCE;
    }
}
