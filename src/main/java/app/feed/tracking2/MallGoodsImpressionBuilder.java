/*
 * Stateless action callback recording an impression of mall goods shown as goods related to a
 * note. It sets the target type, source type and action type on the ActionBuilder it receives.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallGoodsImpressionBuilder extends Lambda implements Function1 {
    public static final MallGoodsImpressionBuilder INSTANCE = new MallGoodsImpressionBuilder();

    public MallGoodsImpressionBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder is rejected here, so none of the three fields is written.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.mall_goods);
        actionBuilder.setSourceType(FeedSourceType.note_related_goods);
        actionBuilder.setActionType(ActionType2.impression);
    }
}
