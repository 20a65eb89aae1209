package com.lorvodex.testkit;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Destroys after the test the activities it created and left alive ({@code @Rule public final Screens screens = new
 * Screens();}; {@link Backend} does it too). Else they stay subscribed to the app's static subjects (AccountManager's
 * login state) and react in later tests: 22b03e70, left explore pages reloaded on each later sign-in and toasted
 * 'no more notes' into other tests.
 */
public final class Screens extends ExternalResource implements Application.ActivityLifecycleCallbacks {
    private final List<Activity> created = new ArrayList<>();

    @Override
    protected void before() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void after() {
        for (int i = created.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = ReflectionHelpers.getField(Shadow.extract(created.get(i)), "controller");
            if (controller != null) {
                controller.close();
            }
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { created.add(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
