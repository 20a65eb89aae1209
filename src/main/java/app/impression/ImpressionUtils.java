package app.impression;

import android.graphics.Rect;
import android.view.View;

/**
 * Visibility checks for impression tracking: whether a view is shown with at least a given share
 * of it on screen.
 */
public final class ImpressionUtils {
    private ImpressionUtils() {
    }

    /**
     * Whether the view is shown and at least ratio (0..1) of its height is on screen; with
     * horizontal, of its width instead. A view of no size is never visible.
     */
    public static boolean isViewVisible(View view, float ratio, boolean horizontal) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int full = horizontal ? view.getWidth() : view.getHeight();
        if (full <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        int visible = horizontal ? rect.width() : rect.height();
        return visible >= full * ratio;
    }

    public static boolean isViewVisible(View view, float ratio) {
        return isViewVisible(view, ratio, false);
    }

    /** The default-arguments form: bit 2 of mask gives horizontal its default, false. */
    public static boolean isViewVisible(View view, float ratio, boolean horizontal, int mask, Object marker) {
        return isViewVisible(view, ratio, (mask & 2) == 0 && horizontal);
    }

    public static boolean isViewVisible$default(View view, float ratio, boolean horizontal, int mask, Object marker) {
        return isViewVisible(view, ratio, horizontal, mask, marker);
    }

    public static boolean isVisibleEnough$default(View view, float ratio, boolean horizontal, int mask, Object marker) {
        return isViewVisible(view, ratio, horizontal, mask, marker);
    }
}
