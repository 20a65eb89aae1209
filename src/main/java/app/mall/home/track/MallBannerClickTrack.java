/*
 * Tags an ActionBuilder as a click on TargetType.mall_banner with feed source
 * banner_in_mall_home_category_btn. The class holds no fields.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallBannerClickTrack extends Lambda implements Function1 {
    /**
     * Shared singleton: since nothing varies per call, callers can pass INSTANCE instead of
     * constructing new objects.
     */
    public static final MallBannerClickTrack INSTANCE = new MallBannerClickTrack();

    public MallBannerClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder and returns Unit, as Function1 requires.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_category_btn);
    }
}
