/*
 * Stateless action callback describing a click through to the coupon code detail page from a
 * coupon bound to a note. It fills the target type, action type and source type on the given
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

public final class CouponDetailTrackBuilder extends Lambda implements Function1 {
    public static final CouponDetailTrackBuilder INSTANCE = new CouponDetailTrackBuilder();

    public CouponDetailTrackBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // A null builder fails here before any field is set, so a partly filled action is never
        // produced by this call.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.coupon_code_detail_page_target);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setSourceType(FeedSourceType.note_binded_coupon);
    }
}
