/*
 * Tags an ActionBuilder as a click on TargetType.recommend_goods_list_page_target, writing only
 * the target and action type.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class RecommendGoodsListClickTrack extends Lambda implements Function1 {
    /**
     * One shared instance, since nothing varies per call.
     */
    public static final RecommendGoodsListClickTrack INSTANCE = new RecommendGoodsListClickTrack();

    public RecommendGoodsListClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder, so another argument type throws ClassCastException, and Unit is
        // returned.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.recommend_goods_list_page_target);
        actionBuilder.setActionType(ActionType2.click);
    }
}
