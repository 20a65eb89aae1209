/*
 * Stateless function that sets only the other card type on a MessageCardTargetBuilder. With no
 * fields, the shared INSTANCE is reused across calls.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageCardTargetBuilder;
import tracker.model.MessageCardType;

/**
 * 其他卡片类型.
 */
public final class OtherCardTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {
    public static final OtherCardTrack INSTANCE = new OtherCardTrack();

    public OtherCardTrack() {
        super(1);
    }

    /**
     * Leaves the impression flag unset. A null builder is rejected before the write.
     */
    public final void trackOtherCard(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setCardType(MessageCardType.MESSAGE_CARD_OTHER);
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackOtherCard(builder);
        return Unit.INSTANCE;
    }
}
