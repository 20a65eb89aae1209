/*
 * Fills a tracking action builder for a mall banner click: action click, target mall_banner and
 * the focus-channel banner feed source of the mall home. trackFocusBannerClick uses the shared
 * instance as its event.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallBannerClickAction extends Lambda implements Function1 {
    /**
     * One shared instance is enough because the action keeps no state.
     */
    public static final MallBannerClickAction instance = new MallBannerClickAction();

    public MallBannerClickAction() {
        super(1);
    }

    /**
     * Bridge for the raw Function1 call: it casts to ActionBuilder, so any other argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setTargetType(TargetType.mall_banner);
        actionBuilder.setFeedSourceType(FeedSourceType.banner_in_mall_home_focus_channel);
    }
}
