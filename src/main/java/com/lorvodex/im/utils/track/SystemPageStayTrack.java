/*
 * Long callback, created for each page type by NotificationTrackUtils.trackPageStay, that turns a
 * measured stay time into a page-end event. Each call builds a fresh TrackBuilder with
 * SystemPageEndTrack as the event. It adds a local page-section function object that reads the
 * captured type and duration, then calls track().
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TrackBuilder;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class SystemPageStayTrack extends Lambda<Unit> implements Function1<Long, Unit> {
    public final String $type;

    public SystemPageStayTrack(String type) {
        super(1);
        this.$type = type;
    }

    public final void trackPageEnd(final long duration) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(SystemPageEndTrack.INSTANCE);
        // Page section: system or push page, plus how long it stayed visible.
        final class PageDurationTrack extends Lambda implements Function1 {
            PageDurationTrack() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ClickEventBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder builder) {
                FeedSource2 page;
                // Intrinsics.areEqual is null-safe: exactly "sysNotification" gives the system
                // page, while any other value, including null or a different letter case, gives
                // the push page.
                if (Intrinsics.areEqual(SystemPageStayTrack.this.$type, "sysNotification")) {
                    page = FeedSource2.message_system_page;
                } else {
                    page = FeedSource2.message_push_page;
                }
                builder.setPage(page);
                // The int cast keeps the low 32 bits of the milliseconds; for example, 3500 stays
                // 3500.
                builder.setDuration((int) duration);
            }
        }
        trackBuilder.withPage(new PageDurationTrack());
        trackBuilder.track();
    }

    @Override
    public Unit invoke(Long duration) {
        trackPageEnd(duration.longValue());
        return Unit.INSTANCE;
    }
}
