/*
 * Sets how an activity's window draws its status bar, using system UI visibility flags on the
 * decor view, window flags for translucent or colored bars, and a vendor window flag reached by
 * reflection for icon darkness. The theme-driven entry points ask DarkModeUtils whether the light
 * theme is active, then call setDarkStatusBar for dark icons or setLightStatusBar for light ones.
 * setSystemUiVisibility replaces the whole visibility value, so whichever method runs last decides
 * those flags, and layout helpers must run before the icon-style ones. Callers use the shared
 * INSTANCE or the static wrappers that delegate to it.
 */
package app.notes.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.theme.DarkModeUtils;
import app.core.theme.color.ColorUtils;

public final class ActivityStyleHelper {

    /**
     * Shared instance that the static wrappers applyStyle and applyLightStyle delegate to; the
     * class has no other fields.
     */
    public static final ActivityStyleHelper INSTANCE = new ActivityStyleHelper();

    /**
     * Reads the framework's status_bar_height dimension in pixels; a null context gives 0.
     */
    public static final int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            Resources resources = context.getResources();
            return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        }
    }

    /**
     * Same lookup as getStatusBarHeight, for the framework's navigation bar dimension.
     */
    public static final int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            Resources resources = context.getResources();
            return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        }
    }

    /**
     * Lets content lay out under the status bar with stable insets; this replaces any other
     * visibility flags on the decor view, a light-status-bar flag included.
     */
    public final void setLightStatusBarWindow(Window window) {
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

    }

    public final void setDarkStatusBarWindow(Window window) {
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // immersive sticky, hides status and navigation bars
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }

    }


    /**
     * Gives light status bar icons: on API 23 and up only LAYOUT_FULLSCREEN is set, which drops
     * LIGHT_STATUS_BAR and also LAYOUT_STABLE.
     */
    public final void setLightStatusBar(Activity activity) {
        if (activity != null) {
            // On devices reporting this manufacturer, the vendor's extra dark-icon window flag is
            // cleared as well, through reflection; other devices skip that call.
            if ("Xiaomi".equals(Build.MANUFACTURER)) {
                this.setMiuiStatusBarDarkMode(activity, false);
            }

            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions keep
            // whatever flags they had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        }
    }

    /**
     * Opposite of setLightStatusBar: the vendor flag is set and, on API 23 and up,
     * LIGHT_STATUS_BAR asks for dark icons, which suit a light bar background.
     */
    public final void setDarkStatusBar(Activity activity) {
        if (activity != null) {
            if ("Xiaomi".equals(Build.MANUFACTURER)) {
                this.setMiuiStatusBarDarkMode(activity, true);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        }
    }

    /**
     * Makes the status bar see-through, with content drawn beneath it.
     */
    public final void setTransparentStatusBar(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // draw system bar backgrounds, drop translucent status, keep translucent navigation
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Window.setStatusBarColor takes effect only with
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, so
                // both flag changes come before the color call.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                Window window1 = activity.getWindow();
                window1.setStatusBarColor(Color.TRANSPARENT);
            } else {
                // Before API 21 there is no status bar color call, so the translucent flag is the
                // nearest effect.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

        }
    }

    /**
     * Like setTransparentStatusBar, but FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION
     * stay as they already were on the window.
     */
    public final void setTransparentStatusBarNoClear(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                Window window1 = activity.getWindow();
                window1.setStatusBarColor(Color.TRANSPARENT);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

        }
    }

    /**
     * Same steps as setTransparentStatusBarNoClear with the caller's ARGB color in place of
     * transparent; before API 21 the color is not applied and the bar turns translucent instead.
     */
    public final void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                Window window1 = activity.getWindow();
                window1.setStatusBarColor(color);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

        }
    }

    public final void setStatusBarColorCompat(Activity activity, int color) {
        // A color of 0 is skipped; ColorUtils does the work, and any exception it throws is
        // printed rather than passed up.
        if (color != 0) {
            try {
                ColorUtils.setStatusBarColor(activity, color);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @SuppressLint({"PrivateApi"})
    public final void setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        // Precondition: activity is non-null, since this window lookup sits outside the try block.
        Class clazz = (Class)activity.getWindow().getClass();

        try {
            // The vendor class exists only on that vendor's builds; elsewhere Class.forName
            // throws, the catch below logs it and the window stays unchanged.
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field layoutParams = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParams.getInt(layoutParamsClass);
            Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
            // The flag always goes in as the second argument and as the first only when darkmode
            // is true: true passes (flag, flag), false passes (0, flag).
            Object[] args = new Object[]{Integer.valueOf(darkmode?darkModeFlag:0), Integer.valueOf(darkModeFlag)};
            extraFlagField.invoke(activity.getWindow(), args);
        } catch (Exception ex) {
            MatrixLogger.logThrowable(ex);
        }

    }

    public final void setStatusBarStyle(Activity activity, boolean isTransaraent) {
        // The light-mode plus transparent case follows the theme directly. Every other case goes
        // through applyStatusBarStyleByDarkMode.
        if(DarkModeUtils.isLightMode(activity) && isTransaraent) {
            // applyStatusBarStyle and applyStatusBarStyleByDarkMode test the same light-mode flag
            // and call the same setters, so either branch gives dark icons in light mode and light
            // icons otherwise.
            applyStatusBarStyle(activity);
        }
        else {
            applyStatusBarStyleByDarkMode(activity);
        }
    }

    /**
     * A screen whose content runs under a transparent status bar (the profile page's banner; the
     * activity turns the base's status bar handling off): its icons follow the theme.
     */
    public final void attach(Activity activity) {
        // Order matters: setTransparentStatusBar replaces the visibility flags, so the icon style
        // is applied after it; in the reverse order the light-status-bar flag would be wiped.
        setTransparentStatusBar(activity);
        applyStatusBarStyle(activity);
    }

    /** The status bar of a screen that follows the theme: light icons in dark mode, dark ones in light mode. */
    public static void applyStyle(Activity activity) {
        INSTANCE.applyStatusBarStyle(activity);
    }

    /**
     * The window of a screen laid over the one below it (the comment input): no background of its
     * own, so the screen below stays visible around the content.
     */
    public static void applyWindowFlags(Activity activity) {
        // Only the window background is replaced; status bar and layout flags are left as they
        // are.
        activity.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /** The status bar of a screen with a light background, whatever the theme. */
    public static void applyLightStyle(Activity activity) {
        // setDarkStatusBar sets the dark-icon flags, the style a light background needs.
        INSTANCE.setDarkStatusBar(activity);
    }

    /**
     * Puts back the status bar of a page that follows the theme, as applyStyle set it, once a panel
     * that styles it its own way (the note page's profile drawer) has closed.
     */
    public final void restoreStyle(Activity activity) {
        applyStatusBarStyle(activity);
    }

    /**
     * In the light theme this gives dark icons through setDarkStatusBar, otherwise light icons
     * through setLightStatusBar. On API 23 and up either call resets the visibility flags to
     * LAYOUT_FULLSCREEN plus at most LIGHT_STATUS_BAR.
     */
    public final void applyStatusBarStyle(Activity activity) {
        if(DarkModeUtils.isLightMode(activity)) {
            setDarkStatusBar(activity);
        }
        else {
            setLightStatusBar(activity);
        }
    }

    /**
     * Same decision as applyStatusBarStyle; setStatusBarStyle takes this path outside the
     * light-and-transparent case.
     */
    public final void applyStatusBarStyleByDarkMode(Activity activity) {
        if(DarkModeUtils.isLightMode(activity)) {
            setDarkStatusBar(activity);
        }
        else {
            setLightStatusBar(activity);
        }
    }
}
