/*
 * Shared Long callback that turns a measured stay time into an official-list page-end event. On a
 * fresh TrackBuilder it sets page_end as the event and the official list page with the duration as
 * the page.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackBuilder;

public final class OfficialStayDurationTrack extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final OfficialStayDurationTrack INSTANCE = new OfficialStayDurationTrack();

    public OfficialStayDurationTrack() {
        super(1);
    }

    public final void trackPageEnd(long duration) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(OfficialPageEndTrack.INSTANCE);
        trackBuilder.withPage(new OfficialListPageTrack(duration));
        trackBuilder.track();
    }

    @Override
    public Unit invoke(Long duration) {
        // Unboxing throws NullPointerException if the callback receives null.
        trackPageEnd(duration.longValue());
        return Unit.INSTANCE;
    }
}
