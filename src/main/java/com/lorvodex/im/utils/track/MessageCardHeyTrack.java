/*
 * Sets a MessageBuilder's message type to the hey card type; the class holds no state, so every
 * invocation through the shared INSTANCE behaves the same.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.MessageBuilder;
import tracker.model.MessageType;

public final class MessageCardHeyTrack extends Lambda<Unit> implements Function1<MessageBuilder, Unit> {
    public static final MessageCardHeyTrack INSTANCE = new MessageCardHeyTrack();

    public MessageCardHeyTrack() {
        super(1);
    }

    @Override
    public Unit invoke(MessageBuilder builder) {
        builder.setMessageType(MessageType.MESSAGE_CARD_HEY);
        return Unit.INSTANCE;
    }
}
