/*
 * Tags an ActionBuilder as an impression of TargetType.mall_banner with feed source
 * banner_in_mall_category_icons. Nothing varies between calls.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallBannerIconImpressionTrack extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the class keeps no state.
     */
    public static final MallBannerIconImpressionTrack INSTANCE = new MallBannerIconImpressionTrack();

    public MallBannerIconImpressionTrack() {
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
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_category_icons);
    }
}
