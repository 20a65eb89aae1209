/*
 * Stateless function that tags a click event with the chat-page feed source. It holds no fields,
 * so the shared INSTANCE can be reused for every event.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * 私信详情页.
 */
public final class ChatPageTrack extends Lambda implements Function1 {
    public static final ChatPageTrack INSTANCE = new ChatPageTrack();

    public ChatPageTrack() {
        super(1);
    }

    /**
     * The raw entry point casts its argument to ClickEventBuilder, delegates to the typed overload
     * and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.message_chat_page);
    }
}
