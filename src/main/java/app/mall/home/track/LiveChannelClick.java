/*
 * Fills an action builder for a click on the live_channel_page_target target from the
 * live_target_in_mall_home_page source, and additionally sets the goto_by_slide_left follow
 * constant, which no other action configurer in this package sets. A single stateless INSTANCE is
 * shared.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.FollowConstants;
import tracker.model.TargetType;
import tracker.model.ActionBuilder;

public final class LiveChannelClick extends Lambda implements Function1 {
    public static final LiveChannelClick INSTANCE = new LiveChannelClick();

    public LiveChannelClick() {
        super(1);
    }

    @Override
    public Object invoke(Object action_receiver) {
        // Function1 bridge: casts to ActionBuilder, so another type throws ClassCastException, and
        // returns Unit.INSTANCE.
        invoke((ActionBuilder) action_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder action_receiver) {
        Intrinsics.checkParameterIsNotNull(action_receiver, "$receiver");
        action_receiver.setTargetType(TargetType.live_channel_page_target);
        action_receiver.setAction(ActionType2.click);
        action_receiver.setFeedSourceType(FeedSourceType.live_target_in_mall_home_page);
        action_receiver.setFollowConstant(FollowConstants.goto_by_slide_left);
    }
}
