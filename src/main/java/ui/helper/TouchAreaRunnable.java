package ui.helper;

import android.view.View;

/**
 * Posted on the parent view by ViewUtils.expandTouchArea and holds the views and size the touch
 * delegate needs.
 */
public final class TouchAreaRunnable implements Runnable {
    public final View $childView;
    public final float $expandSize;
    public final View $parentView;

    public TouchAreaRunnable(View parentView, View childView, float expandSize) {
        this.$parentView = parentView;
        this.$childView = childView;
        this.$expandSize = expandSize;
    }

    @Override
    public final void run() {
        // Constructs the delegate runnable and runs it, which installs the TouchDelegate.
        new TouchDelegateRunnable(this).run();
    }
}
