/*
 * Fills an ActionBuilder for a click on a mall banner in the mall home promotion area, using the
 * plain promotion source type rather than the three-column one. Because it is stateless, it is
 * used through the single INSTANCE.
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

public final class MallBannerPromotionClick extends Lambda implements Function1 {
    public final static MallBannerPromotionClick INSTANCE = new MallBannerPromotionClick();

    public MallBannerPromotionClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * A null builder throws before anything is written.
     */
    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.click);
        receiver.setTarget(TargetType.mall_banner);
        receiver.setSourceType(FeedSourceType.banner_in_mall_home_promotion);
    }
}
