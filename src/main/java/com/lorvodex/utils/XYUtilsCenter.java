/*
 * Keeps one Application in a static field, set by init or found by getApp through the framework,
 * and counts started activities with lifecycle callbacks registered in init. Listeners hear
 * onForeground when the count leaves zero and onBackground when it returns to zero. Every getter
 * goes through getApp.
 */
package com.lorvodex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the application context for code that has no Context at hand, and tells listeners when the
 * app goes to the background or comes back. The Application calls init(this) first thing.
 */
public final class XYUtilsCenter {
    private static Application app;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write: the loops below walk a snapshot, so a listener may remove itself inside its
     * callback.
     */
    private static final CopyOnWriteArrayList<AppStatusListener> LISTENERS = new CopyOnWriteArrayList<>();
    /**
     * Activities started and not yet stopped; zero means the app is in the background.
     */
    private static int started;

    private XYUtilsCenter() {
    }

    /** Told when the last activity of the app stops, and when one starts again. */
    public interface AppStatusListener {
        void onBackground();

        void onForeground(Activity foregroundActivity);
    }

    public static void init(Application application) {
        // The same application again returns here, so its callbacks are not registered twice.
        if (app == application) {
            return;
        }
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
                // Post-increment: only the start taking the count from 0 to 1 tells listeners, not
                // a second activity (1 to 2).
                if (started++ == 0) {
                    for (AppStatusListener l : LISTENERS) {
                        l.onForeground(activity);
                    }
                }
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                // The guard keeps the count at zero or above, e.g. when an activity started before
                // init stops; only the 1-to-0 stop tells listeners.
                if (started > 0 && --started == 0) {
                    for (AppStatusListener l : LISTENERS) {
                        l.onBackground();
                    }
                }
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Application getApp() {
        if (app == null) {
            // Not initialised yet (code running before the Application's onCreate): ask the framework.
            try {
                // Reflection on the framework's ActivityThread; a null result falls through to the
                // check below, which throws.
                Application current = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (current != null) {
                    init(current);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XYUtilsCenter.init(application) was not called", e);
            }
        }
        if (app == null) {
            throw new IllegalStateException("XYUtilsCenter.init(application) was not called");
        }
        return app;
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    /** Minified name of getApp that some callers use. */
    public static Application c() {
        return getApp();
    }

    public static void addAppStatusListener(AppStatusListener listener) {
        // Adding the same listener twice keeps one entry, so it hears each change once.
        LISTENERS.addIfAbsent(listener);
    }

    public static void removeAppStatusListener(AppStatusListener listener) {
        LISTENERS.remove(listener);
    }

    public static void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs before this returns; elsewhere it is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
