/*
 * Application lifecycle module that registers the shared ForegroundTracker for activity callbacks
 * when the app is created and unregisters it on terminate, so foreground time feeds daily usage.
 */
package app.valranix.core;

import android.app.Application;

import app.base.lifecycle.AppLifecycleModule;

import kotlin.jvm.internal.Intrinsics;

public final class ValraNixLifecycle extends AppLifecycleModule {
    /**
     * A single static instance, so the object unregistered in onTerminate is the same one
     * registered in onCreate.
     */
    public static final ForegroundTracker lifecycleCallbacks = new ForegroundTracker();
    public static final ValraNixLifecycle INSTANCE = new ValraNixLifecycle();

    @Override
    public void onCreate(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "app");
        super.onCreate(application);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onTerminate(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "app");
        super.onTerminate(application);
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }
}
