/*
 * Measures how long the app is in the foreground. It tracks resumed activities by identity hash
 * and records a start time when the first one resumes. When a stop leaves the set empty, it adds
 * the elapsed milliseconds to ValraNixManager's daily usage. ValraNixLifecycle registers the
 * shared instance with the application.
 */
package app.valranix.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Keys are System.identityHashCode values, so one activity object counts once however often it
     * resumes.
     */
    public HashSet<Integer> resumedActivities = new HashSet<>();
    public long resumeTime;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(bundle, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Only a resume from zero tracked activities starts a new span; resuming a second activity
        // keeps the earlier start time.
        if (this.resumedActivities.size() == 0) {
            this.resumeTime = System.currentTimeMillis();
        }
        this.resumedActivities.add(Integer.valueOf(System.identityHashCode(activity)));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.resumedActivities.remove(Integer.valueOf(System.identityHashCode(activity)));
        // Usage is added only when the set is empty and a start time exists; e.g. a resume at 1000
        // ms and a stop at 61000 ms add 60000.
        if (this.resumedActivities.size() != 0 || this.resumeTime <= 0) {
            return;
        }
        ValraNixManager.INSTANCE.addUsedTime(System.currentTimeMillis() - this.resumeTime);
    }
}
