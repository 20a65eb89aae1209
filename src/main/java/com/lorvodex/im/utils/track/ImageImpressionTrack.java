/*
 * Marks a MessageBuilder as an image message and copies the message's hasImpression flag into it;
 * the flag is read from msgData each time invoke runs, not at construction.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageBuilder;
import tracker.model.MessageType;

public final class ImageImpressionTrack extends Lambda<Unit> implements Function1<MessageBuilder, Unit> {
    public final MsgUIData msgData;

    public ImageImpressionTrack(MsgUIData msgData) {
        super(1);
        this.msgData = msgData;
    }

    @Override
    public Unit invoke(MessageBuilder builder) {
        builder.setMessageType(MessageType.MESSAGE_IMAGE);
        // msgData is dereferenced directly, so it must be non-null here.
        builder.setHasImpression(this.msgData.getHasImpression());
        return Unit.INSTANCE;
    }
}
