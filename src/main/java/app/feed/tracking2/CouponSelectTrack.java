/*
 * Action block for picking one coupon among those bound to the note: it sets the coupon target,
 * the target_select_one action and the note-bound coupon source on an ActionBuilder.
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
 * One coupon of the note picked. Holds no state, so the one INSTANCE serves every call.
 */
public final class CouponSelectTrack extends Lambda implements Function1 {
    /**
     * Stateless, so the shared INSTANCE can be passed to any number of events.
     */
    public static final CouponSelectTrack INSTANCE = new CouponSelectTrack();

    public CouponSelectTrack() {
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
        // target_select_one is the only value that separates this from the click, popup and
        // receive blocks.
        receiver.setAction(ActionType2.target_select_one);
        receiver.setSource(FeedSourceType.note_binded_coupon);
    }
}
