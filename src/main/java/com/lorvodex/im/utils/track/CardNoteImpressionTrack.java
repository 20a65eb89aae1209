/*
 * Fills a message-card target record for a note card. Applied to a MessageCardTargetBuilder, it
 * copies the impression flag from the MsgUIData held since construction and sets the card type to
 * the note kind.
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
 * 笔记卡片的类型及曝光状态.
 */
public final class CardNoteImpressionTrack extends Lambda<Unit> implements Function1<MessageCardTargetBuilder, Unit> {

    public final MsgUIData data;

    public CardNoteImpressionTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * A null builder is rejected before either setter runs, leaving it unchanged. The flag is read
     * at call time.
     */
    public final void trackImpressionNote(MessageCardTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setHasImpression(this.data.getHasImpression());
        builder.setCardType(MessageCardType.MESSAGE_CARD_NOTE);
    }

    @Override
    public Unit invoke(MessageCardTargetBuilder builder) {
        trackImpressionNote(builder);
        return Unit.INSTANCE;
    }
}
