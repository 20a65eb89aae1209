/*
 * Marks a click event's feed source as note feed; the tracking service attaches the shared
 * instance to each note-feed track.
 */
package com.lorvodex.matrix.minezo.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteFeedEventBuilder extends Lambda implements Function1 {
    public static final NoteFeedEventBuilder instance = new NoteFeedEventBuilder();

    public NoteFeedEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast throws ClassCastException for any receiver that is not a ClickEventBuilder;
        // Unit stands for no result.
        this.invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        receiver.setFeedSource(FeedSource2.note_feed);
    }
}
