/*
 * Reports whether the app is built as debuggable, by reading the application flags through the
 * context that XYUtilsCenter returns.
 */
package lib.common.settings.debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.lorvodex.utils.XYUtilsCenter;

/** Whether the app runs as a debuggable (development) build. */
public final class DebugHelper {

    private DebugHelper() {
    }

    public static boolean isEnabled() {
        Context context = XYUtilsCenter.getContext();
        // A null context gives false; otherwise only the FLAG_DEBUGGABLE bit of the flags decides.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
