/*
 * Configures an action builder as a click from the goods_in_mall_home_rec feed source; unlike the
 * banner configurers, its target type is mall_goods. The class keeps no state and is used through
 * its shared INSTANCE.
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

public final class MallGoodsRecClick extends Lambda implements Function1 {
    public static final MallGoodsRecClick INSTANCE = new MallGoodsRecClick();

    public MallGoodsRecClick() {
        super(1);
    }

    @Override
    public Object invoke(Object action_receiver) {
        // Casts the argument to ActionBuilder, delegates, and returns Unit.INSTANCE as the
        // interface requires.
        invoke((ActionBuilder) action_receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder action_receiver) {
        Intrinsics.checkParameterIsNotNull(action_receiver, "$receiver");
        action_receiver.setAction(ActionType2.click);
        action_receiver.setTargetType(TargetType.mall_goods);
        action_receiver.setFeedSourceType(FeedSourceType.goods_in_mall_home_rec);
    }
}
