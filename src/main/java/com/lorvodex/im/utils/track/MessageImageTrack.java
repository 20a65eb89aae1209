/*
 * Fills a MessageBuilder with the message id from the captured message data and marks the type as
 * image; unlike ImageImpressionTrack it sends the id rather than the hasImpression flag.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageBuilder;
import tracker.model.MessageType;

public final class MessageImageTrack extends Lambda<Unit> implements Function1<MessageBuilder, Unit> {
    public final MsgUIData msgData;

    public MessageImageTrack(MsgUIData msgData) {
        super(1);
        this.msgData = msgData;
    }

    @Override
    public Unit invoke(MessageBuilder builder) {
        builder.setMsgId(this.msgData.getMsgId());
        builder.setMessageType(MessageType.MESSAGE_IMAGE);
        return Unit.INSTANCE;
    }
}
