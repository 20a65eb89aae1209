/*
 * Singleton Runnable that calls the trace tracker's reportMainTime when run; BaseExploreFragment
 * schedules it on each resume.
 */
package com.lorvodex.matrix.telmero.refactor;

import app.explore.feed.track.HomefeedTraceTracker;

public final class ExploreFlushTask implements Runnable {
    public static final ExploreFlushTask INSTANCE = new ExploreFlushTask();

    @Override
    public final void run() {
        HomefeedTraceTracker.INSTANCE.reportMainTime();
    }
}
