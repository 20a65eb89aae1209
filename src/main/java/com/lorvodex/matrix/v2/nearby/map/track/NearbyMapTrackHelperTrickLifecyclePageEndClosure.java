/*
 * Measures how long a page stays visible, as a lifecycle observer that must be added to activity's
 * lifecycle. Each ON_RESUME stamps the wall-clock time. ON_STOP passes the elapsed milliseconds to
 * callback and then removes this observer, so each registration reports once. callback and
 * activity must be set before ON_STOP arrives.
 */
package com.lorvodex.matrix.v2.nearby.map.track;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 在 ON_RESUME 记录开始时间，在 ON_STOP 回调停留时长并移除自身。
 */
public final class NearbyMapTrackHelperTrickLifecyclePageEndClosure implements LifecycleObserver {
    public long startTime;
    public Function1 callback;
    public XhsActivity activity;

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public final void onStartPage(LifecycleOwner owner) {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.startTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public final void onPostPageEndEvent(LifecycleOwner owner) {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        // Elapsed time counts from the latest ON_RESUME, not the first one; resumed at 1000 and
        // stopped at 4500 gives 3500 ms.
        this.callback.invoke(System.currentTimeMillis() - this.startTime);
        // Removal comes after the callback, so later resume and stop events of the same activity
        // are not reported.
        this.activity.getLifecycle().removeObserver(this);
    }
}
