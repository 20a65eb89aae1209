package base.device;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screen-shape features of the device that full-screen pages must lay out around: a notched ("heteromorphic")
 * screen a maker declares as a system feature, and the cutouts the display reports on a window.
 */
public final class DeviceFeatures {
    /** The system feature makers declare for a notched screen. */
    static final String NOTCH_FEATURE = "com.oppo.feature.screen.heteromorphism";

    private DeviceFeatures() {
    }

    /** Whether the device declares a notched screen. */
    public static boolean hasFeature(Context context) {
        return context != null && context.getPackageManager().hasSystemFeature(NOTCH_FEATURE);
    }

    /** How many display cutouts the activity's window reports (API 28+); 0 for another context or none. */
    public static int getFeatureCount(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return 0;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        return cutout != null ? cutout.getBoundingRects().size() : 0;
    }
}
