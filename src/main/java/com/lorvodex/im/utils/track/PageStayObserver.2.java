package com.lorvodex.im.utils.track;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Reports the time between resume and stop to the callback, then unregisters itself.
public final class PageStayObserver implements LifecycleObserver {
    public final FragmentActivity $activity;
    public final Function1 $callback;
    /**
     * Stays 0 until the first ON_RESUME; a stop without a resume would report time since the
     * epoch.
     */
    public long startTime;

    public PageStayObserver(Function1 function1, FragmentActivity fragmentActivity) {
        this.$callback = function1;
        this.$activity = fragmentActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onStartPage(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");
        // Restarted on every resume, so only the last resume-to-stop span is reported.
        this.startTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onPostPageEndEvent(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkParameterIsNotNull(lifecycleOwner, "owner");
        // Example: resumed at 1000 and stopped at 4500 reports 3500 ms.
        this.$callback.invoke(Long.valueOf(System.currentTimeMillis() - this.startTime));
        ((ComponentActivity) this.$activity).getLifecycle().removeObserver(this);
    }
}
