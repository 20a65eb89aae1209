/*
 * Stateless function object that sets a ClickEventBuilder's page to the message chat page;
 * ChatTrackUtils uses its INSTANCE as the preset for chat page trackers.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ChatPageConfig extends Lambda implements Function1 {
    public static final ChatPageConfig INSTANCE = new ChatPageConfig();

    public ChatPageConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // Bridge for the raw Function1 interface: it casts to ClickEventBuilder, delegates, and
        // returns Unit.
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPage(FeedSource2.message_chat_page);
    }
}
