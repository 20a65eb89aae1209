/*
 * Tags an ActionBuilder as an impression of TargetType.mall_goods with feed source
 * goods_in_mall_home_rec. The class keeps no per-call data.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallGoodsImpressionTrack extends Lambda implements Function1 {
    /**
     * Shared singleton, reused because each call writes the same constants.
     */
    public static final MallGoodsImpressionTrack INSTANCE = new MallGoodsImpressionTrack();

    public MallGoodsImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder and returns Unit, as Function1 requires, so other types throw
        // ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTargetType(TargetType.mall_goods);
        actionBuilder.setFeedSourceType(FeedSourceType.goods_in_mall_home_rec);
    }
}
