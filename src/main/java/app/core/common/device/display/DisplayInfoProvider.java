package app.core.common.device.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * The screen's display facts that full-screen layouts account for: the size of its notch (display cutout).
 */
public final class DisplayInfoProvider {
    private static final DisplayInfoProvider INSTANCE = new DisplayInfoProvider();

    private DisplayInfoProvider() {
    }

    public static DisplayInfoProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Width and height of the notch as the activity's window reports it (API 28+); {0, 0} for another context,
     * no notch, or a window not attached yet.
     */
    public int[] getScreenSize(Context context) {
        int[] size = new int[2];
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return size;
        }
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;
        if (cutout == null) {
            return size;
        }
        for (Rect rect : cutout.getBoundingRects()) {
            size[0] = Math.max(size[0], rect.width());
            size[1] = Math.max(size[1], rect.height());
        }
        return size;
    }
}
