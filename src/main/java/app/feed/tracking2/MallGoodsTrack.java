/*
 * Stateless click tracker for goods bound to a note's text. Applied to an ActionBuilder, it sets
 * target mall_goods, action click and source note_binded_goods_text, and takes no input beyond the
 * builder.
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

public final class MallGoodsTrack extends Lambda implements Function1 {
    /**
     * The class holds no fields, so this one object can be reused rather than constructing new
     * ones; the public constructor still allows that.
     */
    public static final MallGoodsTrack INSTANCE = new MallGoodsTrack();

    public MallGoodsTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.mall_goods);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.note_binded_goods_text);
    }
}
