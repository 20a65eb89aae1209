/*
 * Marks an action builder as a popup show whose source is coupon_receive_success_popup, with
 * target DEFAULT_3. The untyped invoke casts to ActionBuilder, delegates to the typed invoke and
 * returns Unit.
 */
package app.feed.tracking2;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponPopupTracker extends Lambda implements Function1 {
    /**
     * Stateless, so the single shared instance can be passed wherever this callback is needed.
     */
    public static final CouponPopupTracker INSTANCE = new CouponPopupTracker();

    public CouponPopupTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.popup_show);
        actionBuilder.setTarget(TargetType.DEFAULT_3);
        actionBuilder.setSource(FeedSourceType.coupon_receive_success_popup);
    }
}
