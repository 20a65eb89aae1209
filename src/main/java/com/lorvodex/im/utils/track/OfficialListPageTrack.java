/*
 * Function object for the page section of an official-list page-end event: it sets the official
 * list page plus the stay duration captured at construction.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class OfficialListPageTrack extends Lambda implements Function1 {
    public final long $duration;

    public OfficialListPageTrack(long duration) {
        super(1);
        this.$duration = duration;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setPage(FeedSource2.message_official_list_page);
        // The int cast keeps only the low 32 bits; durations up to Integer.MAX_VALUE milliseconds
        // pass through unchanged.
        builder.setDuration((int) this.$duration);
    }
}
