/*
 * Turns a measured duration into one tracking event: it builds a TrackBuilder, attaches
 * PageEndTrack as the event and PageChatDurationTrack as the page, then sends it; its
 * Function1<Long, Unit> shape fits PageStayDurationObserver's callback.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackBuilder;

public final class PageDurationReporter extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final PageDurationReporter INSTANCE = new PageDurationReporter();

    public PageDurationReporter() {
        super(1);
    }

    @Override
    public Unit invoke(Long duration) {
        // Unboxing throws NullPointerException if duration is null.
        long millis = duration.longValue();
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(PageEndTrack.INSTANCE);
        trackBuilder.withPage(new PageChatDurationTrack(millis));
        trackBuilder.track();
        return Unit.INSTANCE;
    }
}
