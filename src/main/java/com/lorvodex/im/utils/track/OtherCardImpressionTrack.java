/*
 * Fills a message-card target record for a card of the other kind. Applied to a
 * MessageCardTargetBuilder, it sets that card type and copies the impression flag from the held
 * MsgUIData.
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
 * 其他卡片的类型及曝光状态.
 */
public final class OtherCardImpressionTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {

    public final MsgUIData data;

    public OtherCardImpressionTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * The impression flag is read on each call, not at construction. A null builder throws first.
     */
    public final void trackOtherCardImpression(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setCardType(MessageCardType.MESSAGE_CARD_OTHER);
        builder.setHasImpression(this.data.getHasImpression());
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackOtherCardImpression(builder);
        return Unit.INSTANCE;
    }
}
