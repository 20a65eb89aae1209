package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * STAND-IN for the AndroidAutoSize library (not served here), which fits a screen to its design size by
 * changing the display density. checkAndInit sets it up once on the application: each activity created or
 * started afterwards is handed to the configured {@link AutoAdaptStrategy}; autoConvertDensity sets an activity's
 * density so that its design width (or height) in dp fills the screen.
 */
public final class AutoSize {
    private AutoSize() {
    }

    static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        AutoAdaptStrategy strategy;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (strategy != null) {
                strategy.applyAdapt(activity, activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            onActivityCreated(activity, null); // guess: the library fits a screen again as it comes back to the front
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static void checkAndInit(Application application) {
        if (AutoSizeConfig.getInstance().isInitialized()) {
            return;
        }
        Callbacks callbacks = new Callbacks();
        AutoSizeConfig.getInstance().init(callbacks);
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    /** Fits the activity to a screen sizeInDp wide (or high): its density becomes screen pixels / sizeInDp. */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (sizeInDp <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int side = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (side <= 0) {
            return;
        }
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = side / sizeInDp;
        metrics.scaledDensity = metrics.density * fontScale;
        metrics.densityDpi = (int) (metrics.density * 160);
    }

    /** Gives the activity the device's own density back (the density is shared by the app's screens). */
    public static void cancelAdapt(Activity activity) {
        DisplayMetrics device = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = device.density;
        metrics.scaledDensity = device.scaledDensity;
        metrics.densityDpi = device.densityDpi;
    }

    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt adapt) {
        autoConvertDensity(activity, adapt.getSizeInDp(), adapt.isBaseOnWidth());
    }
}
