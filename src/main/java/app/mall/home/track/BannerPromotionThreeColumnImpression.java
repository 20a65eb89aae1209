/*
 * Marks an Action builder as an impression of a mall banner shown in the three-column promotion
 * slot of the mall home. The single stateless INSTANCE can be reused for every such event.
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

public final class BannerPromotionThreeColumnImpression extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final BannerPromotionThreeColumnImpression INSTANCE = new BannerPromotionThreeColumnImpression();

    public BannerPromotionThreeColumnImpression() {
        // The argument 1 gives the Kotlin function base class an arity of one, the builder.
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_promotion_three_column);
        return Unit.INSTANCE;
    }
}
