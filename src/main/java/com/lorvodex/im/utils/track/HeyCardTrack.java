/*
 * Stateless function that sets the Hey card type on a MessageCardTargetBuilder and nothing else.
 * The shared INSTANCE serves every call.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageCardTargetBuilder;
import tracker.model.MessageCardType;

/**
 * Hey卡片类型.
 */
public final class HeyCardTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {
    public static final HeyCardTrack INSTANCE = new HeyCardTrack();

    public HeyCardTrack() {
        super(1);
    }

    /**
     * Writes no impression flag, unlike the data-backed card trackers. A null builder throws
     * before the write.
     */
    public final void trackHeyCard(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setCardType(MessageCardType.MESSAGE_CARD_HEY);
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackHeyCard(builder);
        return Unit.INSTANCE;
    }
}
