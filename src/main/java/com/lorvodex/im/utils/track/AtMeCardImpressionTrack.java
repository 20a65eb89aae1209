/*
 * Fills a message-card target record for an @-me card. Applied to a MessageCardTargetBuilder, this
 * one-argument Kotlin function sets the card type to the at-me kind and copies the impression flag
 * from the MsgUIData given at construction.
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
 * @我卡片的类型及曝光状态.
 */
public final class AtMeCardImpressionTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {

    public final MsgUIData data;

    public AtMeCardImpressionTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * The impression flag is read each time this runs, not at construction. A null builder is
     * rejected before either setter runs.
     */
    public final void trackAtMeCard(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setCardType(MessageCardType.MESSAGE_CARD_ATME);
        builder.setHasImpression(this.data.getHasImpression());
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackAtMeCard(builder);
        return Unit.INSTANCE;
    }
}
