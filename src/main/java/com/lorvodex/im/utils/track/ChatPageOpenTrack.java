/*
 * Stateless function object, shared through INSTANCE, that sets a ClickEventBuilder's page to the
 * message chat page; its body matches ChatPageEnterTrack, so either one yields the same page
 * field.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class ChatPageOpenTrack extends Lambda implements Function1 {
    public static final ChatPageOpenTrack INSTANCE = new ChatPageOpenTrack();

    public ChatPageOpenTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setPage(FeedSource2.message_chat_page);
    }
}
