/*
 * Reports how long the stranger list page stayed open: for each duration it builds one event with
 * the page-end action and a click event holding that duration, then sends it with track.
 */
package com.lorvodex.im.utils.track;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageStayTracker extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final PageStayTracker INSTANCE = new PageStayTracker();

    public PageStayTracker() {
        super(1);
    }

    /**
     * Each call uses a fresh TrackBuilder and a new StrangerListStayBuilder that holds this
     * duration, so no state carries over between reports.
     */
    public final void trackStayDuration(long stayDuration) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.action(PageEndBuilder.INSTANCE);
        trackBuilder.clickEvent(new StrangerListStayBuilder(stayDuration));
        trackBuilder.track();
    }

    /**
     * The Long is unboxed first, so a null duration throws before anything is tracked.
     */
    @Override
    public Unit invoke(Long duration) {
        trackStayDuration(duration.longValue());
        return Unit.INSTANCE;
    }
}
