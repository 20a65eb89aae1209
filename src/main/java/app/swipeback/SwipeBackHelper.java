package app.swipeback;

import android.app.Activity;

import com.lorvodex.xhstheme.view.swipeback.SwipeBackLayout;

/**
 * Gives an activity swipe-back: once its content view is set, the content goes into a SwipeBackLayout that closes
 * the activity on a drag to the right.
 */
public class SwipeBackHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    /** Puts the window's content into the layout (once); call after the content view is set. */
    public void onPostCreate() {
        if (swipeBackLayout == null) {
            swipeBackLayout = new SwipeBackLayout(activity);
            swipeBackLayout.attachToActivity(activity);
        }
    }

    /** The layout holding the content; null before onPostCreate. */
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setEnableGesture(boolean enabled) {
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enabled);
        }
    }
}
