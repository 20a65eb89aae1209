/*
 * Reports night mode from the uiMode bits of a context's resource configuration. The no-argument
 * forms use the application from XYUtilsCenter, and the light-mode checks are the negation.
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;

import com.lorvodex.utils.XYUtilsCenter;

/** Whether the app shows its dark skin: the system's night mode decides. */
public final class DarkModeUtils {
    public static final DarkModeUtils INSTANCE = new DarkModeUtils();

    private DarkModeUtils() {
    }

    public static boolean isDarkMode(Context context) {
        // UI_MODE_NIGHT_UNDEFINED also counts as light mode.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkMode() {
        return isDarkMode(XYUtilsCenter.getApp());
    }

    public static boolean isLightMode(Context context) {
        return !isDarkMode(context);
    }

    public static boolean isLightMode() {
        return !isDarkMode();
    }
}
