/*
 * Stateless singleton function that records, on an ActionBuilder, an impression of a mall coupon
 * bound to a note, by setting the target, action and source in one call.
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

public final class CouponImpressionTrack extends Lambda implements Function1 {
    public static final CouponImpressionTrack INSTANCE;

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.mall_coupon_target);
        receiver.setAction(ActionType2.impression);
        receiver.setSource(FeedSourceType.note_binded_coupon);
    }

    /**
     * Generic entry used through Function1: it casts the argument to ActionBuilder, runs the typed
     * overload above and returns Unit; any other receiver type throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public CouponImpressionTrack() {
        super(1);
    }

    static {
        CouponImpressionTrack instance = new CouponImpressionTrack();
        INSTANCE = instance;
    }
}
