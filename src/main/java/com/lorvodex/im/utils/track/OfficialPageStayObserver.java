/*
 * Lifecycle observer used by OfficialStrangerChatTrackUtils to time how long the official page
 * stays in the foreground and pass the milliseconds to a Long callback.
 */
package com.lorvodex.im.utils.track;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;

// Measures the time from resume to stop, reports it once and then unregisters itself.
public final class OfficialPageStayObserver implements LifecycleObserver {
    /**
     * Stays 0 until the first ON_RESUME; each later resume before stop overwrites it, so only the
     * last resume counts.
     */
    public long lastResumeTime;
    public final Function1 $callback;
    public final FragmentActivity $context;

    public OfficialPageStayObserver(Function1 callback, FragmentActivity activity) {
        this.$callback = callback;
        this.$context = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onPostPageEndEvent(LifecycleOwner lifecycleOwner) {
        // Example: resume at 1000 and stop at 4500 pass 3500 to the callback.
        this.$callback.invoke(Long.valueOf(System.currentTimeMillis() - this.lastResumeTime));
        this.$context.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onStartPage(LifecycleOwner lifecycleOwner) {
        this.lastResumeTime = System.currentTimeMillis();
    }
}
