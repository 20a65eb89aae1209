/*
 * Bridges a view tree's global layout callback to KeyboardUtils.handleGlobalLayout, carrying the
 * view, activity and both keyboard listeners that attachLayoutListener supplies.
 */
package app.capa.layout.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final KeyboardUtils.KeyboardHeightListener heightListener;
    private final View rootView;
    private final KeyboardUtils.SoftKeyboardListener visibilityListener;

    public KeyboardLayoutListener(View rootView2, Activity activity2, KeyboardUtils.KeyboardHeightListener heightListener2, KeyboardUtils.SoftKeyboardListener visibilityListener2) {
        this.rootView = rootView2;
        this.activity = activity2;
        this.heightListener = heightListener2;
        this.visibilityListener = visibilityListener2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Runs on every layout pass, so the keyboard check repeats after each resize;
        // handleGlobalLayout accepts null for either listener.
        KeyboardUtils.handleGlobalLayout(this.rootView, this.activity, this.heightListener, this.visibilityListener);
    }
}
