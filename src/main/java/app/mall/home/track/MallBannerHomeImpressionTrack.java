/*
 * Tags an ActionBuilder as an impression of TargetType.mall_banner with feed source
 * banner_in_mall_home_category_btn. No per-call data is held.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallBannerHomeImpressionTrack extends Lambda implements Function1 {
    /**
     * A single shared instance is reusable because the class has no fields.
     */
    public static final MallBannerHomeImpressionTrack INSTANCE = new MallBannerHomeImpressionTrack();

    public MallBannerHomeImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder, so another argument type throws ClassCastException, and Unit is
        // returned.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_category_btn);
    }
}
