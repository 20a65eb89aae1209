/*
 * Marks an action builder as an impression of the live_view_page_target target from the
 * live_target_in_mall_home_page source, the same source LiveChannelClick uses with a different
 * target type. Stateless, so one INSTANCE is shared.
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

public final class LiveTargetImpression extends Lambda implements Function1 {
    public static final LiveTargetImpression INSTANCE = new LiveTargetImpression();

    public LiveTargetImpression() {
        super(1);
    }

    @Override
    public Object invoke(Object action_receiver) {
        invoke((ActionBuilder) action_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder action_receiver) {
        // A null builder is rejected here, before any of the three fields is set.
        Intrinsics.checkParameterIsNotNull(action_receiver, "$receiver");
        action_receiver.setTargetType(TargetType.live_view_page_target);
        action_receiver.setAction(ActionType2.impression);
        action_receiver.setFeedSourceType(FeedSourceType.live_target_in_mall_home_page);
    }
}
