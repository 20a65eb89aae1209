/*
 * Sets the message chat page as the feed source of a ClickEventBuilder; its behaviour matches
 * ChatPageClickTrack and ChatPageImpressionTrack, and the single stateless INSTANCE serves all
 * calls.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MsgTypePageTrack extends Lambda<Unit> implements Function1<ClickEventBuilder, Unit> {
    public static final MsgTypePageTrack INSTANCE = new MsgTypePageTrack();

    public MsgTypePageTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ClickEventBuilder builder) {
        builder.setFeedSource(FeedSource2.message_chat_page);
        return Unit.INSTANCE;
    }
}
