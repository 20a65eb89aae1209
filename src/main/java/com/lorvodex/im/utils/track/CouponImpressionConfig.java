/*
 * Function object that fills an ActionBuilder for an impression of a coupon message card, carrying
 * the caller's seAction string.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class CouponImpressionConfig extends Lambda implements Function1 {
    public final String $seAction;

    public CouponImpressionConfig(String seAction) {
        super(1);
        this.$seAction = seAction;
    }

    @Override
    public Object invoke(Object receiver) {
        // Casting bridge for the raw Function1 interface.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Sets all four action fields on each call. seAction is passed through as given, including
     * null, since only the builder is checked.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.impression);
        actionBuilder.setSeAction(this.$seAction);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setSourceType(FeedSourceType.message_card_coupon);
    }
}
