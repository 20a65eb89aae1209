/*
 * Sets the message type of a MessageBuilder to the coupon card type; it carries no data, so the
 * single INSTANCE gives the same result on every call.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageBuilder;
import tracker.model.MessageType;

public final class CouponCardTrack extends Lambda<Unit> implements Function1<MessageBuilder, Unit> {
    public static final CouponCardTrack INSTANCE = new CouponCardTrack();

    public CouponCardTrack() {
        super(1);
    }

    @Override
    public Unit invoke(MessageBuilder builder) {
        builder.setMessageType(MessageType.MESSAGE_CARD_COUPON);
        return Unit.INSTANCE;
    }
}
