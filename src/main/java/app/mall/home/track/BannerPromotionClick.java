/*
 * Fills an ActionBuilder to record a click on a mall banner whose source is the three-column
 * promotion slot of the mall home. It holds no state, so one shared INSTANCE serves every call.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class BannerPromotionClick extends Lambda implements Function1 {
    public final static BannerPromotionClick INSTANCE = new BannerPromotionClick();

    public BannerPromotionClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for any argument that is not an ActionBuilder.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.click);
        receiver.setTarget(TargetType.mall_banner);
        receiver.setSourceType(FeedSourceType.banner_in_mall_home_promotion_three_column);
    }
}
