/*
 * Fills an ActionBuilder for a click that targets the red heart list page, with the mall home
 * recommendation banner as its source type. No state is held, so the single INSTANCE is reused.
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

public final class RedHeartBannerClick extends Lambda implements Function1 {
    public final static RedHeartBannerClick INSTANCE = new RedHeartBannerClick();

    public RedHeartBannerClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Fails with ClassCastException for anything other than an ActionBuilder.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.red_heart_list_page_target);
        receiver.setAction(ActionType2.click);
        receiver.setSourceType(FeedSourceType.banner_in_mall_home_rec);
    }
}
