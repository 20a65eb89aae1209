/*
 * Marks an ActionBuilder event as a popup show of mall goods whose source is goods bound to a
 * note. The stateless shared INSTANCE sets the target, the action and the source on each call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class GoodsImpressionTrack extends Lambda implements Function1 {
    public static final GoodsImpressionTrack INSTANCE = new GoodsImpressionTrack();

    public GoodsImpressionTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument, so anything other than an ActionBuilder fails with
        // a ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.target(TargetType.mall_goods);
        actionBuilder.action(ActionType.popup_show);
        actionBuilder.source(FeedSourceType.note_binded_goods);
    }
}
