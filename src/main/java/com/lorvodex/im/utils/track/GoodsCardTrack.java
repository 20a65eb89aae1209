/*
 * Stateless function that marks a MessageCardTargetBuilder as a goods card. It sets only the card
 * type, with no impression flag, and the shared INSTANCE is reused.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageCardTargetBuilder;
import tracker.model.MessageCardType;

/**
 * 商品卡片类型.
 */
public final class GoodsCardTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {
    public static final GoodsCardTrack INSTANCE = new GoodsCardTrack();

    public GoodsCardTrack() {
        super(1);
    }

    /**
     * Throws on a null builder; otherwise only the card type field is written.
     */
    public final void trackGoodsCard(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setCardType(MessageCardType.MESSAGE_CARD_GOODS);
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackGoodsCard(builder);
        return Unit.INSTANCE;
    }
}
