/*
 * Action block for a coupon popup being shown: it sets target, action and source on an
 * ActionBuilder, and the source marks the coupon as one bound to the note.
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
 * The coupon popup of the note shown. Holds no state, so the one INSTANCE serves every call.
 */
public final class CouponImpressionAltTrack extends Lambda implements Function1 {
    public static final CouponImpressionAltTrack INSTANCE = new CouponImpressionAltTrack();

    public CouponImpressionAltTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // Any argument that is not an ActionBuilder throws ClassCastException.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The click, receive and select blocks share this target and source; only the action,
        // popup_show, tells them apart.
        receiver.setTarget(TargetType.mall_coupon_target);
        receiver.setAction(ActionType2.popup_show);
        receiver.setSource(FeedSourceType.note_binded_coupon);
    }
}
