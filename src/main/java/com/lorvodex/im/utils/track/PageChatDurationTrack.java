/*
 * Fills a ClickEventBuilder with the chat page feed source and a captured duration;
 * PageDurationReporter builds one per report.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class PageChatDurationTrack extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public final long duration;

    public PageChatDurationTrack(long duration) {
        super(1);
        this.duration = duration;
    }

    @Override
    public Unit invoke(ClickEventBuilder builder) {
        builder.setFeedSource(FeedSource2.message_chat_page);
        // The narrowing cast leaves values up to Integer.MAX_VALUE (about 24.8 days in
        // milliseconds) unchanged, e.g. 3500 stays 3500.
        builder.setDuration((int) this.duration);
        return Unit.INSTANCE;
    }
}
