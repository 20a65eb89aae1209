/*
 * Lifecycle observer used by NotificationTrackUtils.trickLifecyclePE to time a page's foreground
 * span and pass the milliseconds to a Long callback, such as SystemPageStayTrack.
 */
package com.lorvodex.im.utils.track;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;

// Measures the time from resume to stop, reports it once and then unregisters itself.
public final class PageStayObserver implements LifecycleObserver {
    /**
     * Set only by onStartPage; it is 0 before the first ON_RESUME, and a second resume before stop
     * restarts the timing.
     */
    public long lastResumeTime;
    public final Function1 $callback;
    public final FragmentActivity $context;

    public PageStayObserver(Function1 callback, FragmentActivity activity) {
        this.$callback = callback;
        this.$context = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onPostPageEndEvent(LifecycleOwner lifecycleOwner) {
        this.$callback.invoke(Long.valueOf(System.currentTimeMillis() - this.lastResumeTime));
        // Because the observer is removed after its first report, a later resume and stop of the
        // same activity are not measured.
        this.$context.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onStartPage(LifecycleOwner lifecycleOwner) {
        this.lastResumeTime = System.currentTimeMillis();
    }
}
