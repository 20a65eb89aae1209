/*
 * Marks an action builder as an impression of a mall banner from the
 * banner_in_mall_home_focus_channel feed source. With no fields to vary, one shared INSTANCE
 * serves every caller, and invoking it twice on the same builder just rewrites the same three
 * values.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;
import tracker.model.ActionBuilder;

public final class BannerFocusImpression extends Lambda implements Function1 {
    public static final BannerFocusImpression INSTANCE = new BannerFocusImpression();

    public BannerFocusImpression() {
        super(1);
    }

    @Override
    public Object invoke(Object action_receiver) {
        // Bridge for callers holding a plain Function1: it casts to ActionBuilder, runs the typed
        // invoke and returns Unit.INSTANCE.
        invoke((ActionBuilder) action_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder action_receiver) {
        Intrinsics.checkParameterIsNotNull(action_receiver, "$receiver");
        action_receiver.setAction(ActionType2.impression);
        action_receiver.setTargetType(TargetType.mall_banner);
        action_receiver.setFeedSourceType(FeedSourceType.banner_in_mall_home_focus_channel);
    }
}
