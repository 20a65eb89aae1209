/*
 * Fills an action builder for a mall banner impression: target mall_banner, action impression and
 * the four-column promotion feed source of the mall home. trackBannerListExpose uses the shared
 * instance as the event for each banner.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallBannerImpressionAction extends Lambda implements Function1 {
    public static final MallBannerImpressionAction instance = new MallBannerImpressionAction();

    public MallBannerImpressionAction() {
        super(1);
    }

    /**
     * Raw Function1 bridge: it casts the argument to ActionBuilder and returns Unit.INSTANCE
     * because the typed invoke returns nothing.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setAction(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_promotion_four_column);
    }
}
