/*
 * Marks a MessageBuilder as a text message and copies the message's hasImpression flag into it,
 * mirroring ImageImpressionTrack for images; msgData is read when invoke runs and must then be
 * non-null.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageBuilder;
import tracker.model.MessageType;

public final class TextImpressionTrack extends Lambda<Unit> implements Function1<MessageBuilder, Unit> {
    public final MsgUIData msgData;

    public TextImpressionTrack(MsgUIData msgData) {
        super(1);
        this.msgData = msgData;
    }

    @Override
    public Unit invoke(MessageBuilder builder) {
        builder.setMessageType(MessageType.MESSAGE_TEXT);
        builder.setHasImpression(this.msgData.getHasImpression());
        return Unit.INSTANCE;
    }
}
