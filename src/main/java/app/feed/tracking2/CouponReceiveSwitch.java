/*
 * Action block for a note-bound coupon that has been received: it writes the coupon target, the
 * go_to_receive_success action and the note-bound coupon source, in that order, onto an
 * ActionBuilder.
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

/**
 * A coupon of the note received. Holds no state, so the one INSTANCE serves every call.
 */
public final class CouponReceiveSwitch extends Lambda implements Function1 {
    public static final CouponReceiveSwitch INSTANCE = new CouponReceiveSwitch();

    public CouponReceiveSwitch() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.mall_coupon_target);
        // The source stays note_binded_coupon; the success popup impression block uses a different
        // source.
        receiver.setAction(ActionType2.go_to_receive_success);
        receiver.setSource(FeedSourceType.note_binded_coupon);
    }
}
