/*
 * Fills a message-card target record for a goods card. Applied to a MessageCardTargetBuilder, it
 * sets the goods card type and copies the impression flag from the MsgUIData given at
 * construction.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageCardTargetBuilder;
import tracker.model.MessageCardType;

/**
 * 商品卡片的类型及曝光状态.
 */
public final class GoodsCardImpressionTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {

    public final MsgUIData data;

    public GoodsCardImpressionTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * Reads getHasImpression() each time this is invoked rather than caching it. A null builder is
     * rejected first.
     */
    public final void trackGoodsCardImpression(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setCardType(MessageCardType.MESSAGE_CARD_GOODS);
        builder.setHasImpression(this.data.getHasImpression());
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackGoodsCardImpression(builder);
        return Unit.INSTANCE;
    }
}
