/*
 * Measures how long a page stays visible: ON_RESUME records the current time, and ON_STOP passes
 * the elapsed milliseconds to the callback and unregisters the observer, so each registration
 * yields at most one report.
 */
package com.lorvodex.im.utils.track;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports the time between the page's last resume and its stop, then detaches itself.
 */
public final class PageStayDurationObserver implements LifecycleObserver {
    public final FragmentActivity activity;
    public final Function1<? super Long, Unit> callback;
    /**
     * Overwritten on every resume, so only the span from the last resume to the stop counts; e.g.
     * resume at 10000 and stop at 13500 reports 3500.
     */
    public long startTime;

    public PageStayDurationObserver(Function1<? super Long, Unit> callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onPostPageEndEvent(LifecycleOwner owner) {
        this.callback.invoke(Long.valueOf(System.currentTimeMillis() - this.startTime));
        // Removal follows the callback, so the report is delivered before detaching; later
        // lifecycle events are then ignored.
        this.activity.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onStartPage(LifecycleOwner owner) {
        this.startTime = System.currentTimeMillis();
    }
}
