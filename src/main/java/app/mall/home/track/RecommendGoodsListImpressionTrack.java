/*
 * Tags an ActionBuilder as an impression of TargetType.recommend_goods_list_page_target. No feed
 * source or other fields are set.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class RecommendGoodsListImpressionTrack extends Lambda implements Function1 {
    /**
     * Shared singleton, since the class keeps no state and every call writes the same values.
     */
    public static final RecommendGoodsListImpressionTrack INSTANCE = new RecommendGoodsListImpressionTrack();

    public RecommendGoodsListImpressionTrack() {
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
        actionBuilder.setTargetType(TargetType.recommend_goods_list_page_target);
        actionBuilder.setActionType(ActionType2.impression);
    }
}
