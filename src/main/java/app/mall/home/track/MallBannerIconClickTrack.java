/*
 * Tags an ActionBuilder as a click on TargetType.mall_banner whose feed source is
 * banner_in_mall_category_icons. The class holds no fields.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallBannerIconClickTrack extends Lambda implements Function1 {
    /**
     * Shared singleton, reusable because every call writes the same three values.
     */
    public static final MallBannerIconClickTrack INSTANCE = new MallBannerIconClickTrack();

    public MallBannerIconClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder and returns Unit, as Function1 requires, so other argument types
        // throw ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_category_icons);
    }
}
