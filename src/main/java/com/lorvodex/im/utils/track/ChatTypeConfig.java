/*
 * Function object that writes a chat id and a friend or stranger chat type into a ChatTypeBuilder.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ChatType;
import tracker.model.ChatTypeBuilder;

public final class ChatTypeConfig extends Lambda<Unit> implements Function1<ChatTypeBuilder, Unit> {
    public final String $chatId;
    /**
     * Nullable; null is treated the same as false.
     */
    public final Boolean $isFriend;

    public ChatTypeConfig(String chatId, Boolean isFriend) {
        super(1);
        $chatId = chatId;
        $isFriend = isFriend;
    }

    @Override
    public Unit invoke(ChatTypeBuilder chatTypeBuilder) {
        configure(chatTypeBuilder);
        return Unit.INSTANCE;
    }

    public final void configure(ChatTypeBuilder chatTypeBuilder) {
        ChatType chatType;
        Intrinsics.checkParameterIsNotNull(chatTypeBuilder, "$receiver");
        // The chat id is passed through unchecked and may be null.
        chatTypeBuilder.setChatId($chatId);
        // Only Boolean.TRUE selects CHAT_FRIEND. areEqual tolerates null, so an isFriend of false
        // or null both give CHAT_STRANGER.
        if (Intrinsics.areEqual($isFriend, Boolean.valueOf(true))) {
            chatType = ChatType.CHAT_FRIEND;
        } else {
            chatType = ChatType.CHAT_STRANGER;
        }
        chatTypeBuilder.setChatType(chatType);
    }
}
