/*
 * Detects the soft keyboard opening and closing from layout changes of a root view and tells a
 * presenter how far the keyboard overlaps a target view. registerLayoutListener attaches
 * layoutListener to the root's view tree, and on each layout pass the listener measures how much
 * of the window lies below the visible frame. Above 400 px it dispatches a DislikePresenter event
 * with the positive overlap and sets keyboardVisible; below 400 px it dispatches the negated
 * overlap and clears the flag. unregisterLayoutListener removes the object held in layoutListener,
 * so that field must not be replaced while it is registered.
 */
package ui.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import rx.subscriber.event.DislikePresenter;

public final class KeyboardHeightWatcher {
    public final BasePresenter presenter;
    public final View rootView;
    public final View targetView;
    /**
     * Set true by the open branch and false by the close branch; only a true value lets a close
     * event be sent.
     */
    public boolean keyboardVisible;
    /**
     * 0 means not measured yet; once it holds a non-zero value it is never recomputed, so the
     * first overlap is reused for later openings.
     */
    public int keyboardHeight;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            KeyboardHeightWatcher.access$getRootView$p(KeyboardHeightWatcher.this).getWindowVisibleDisplayFrame(rect);
            View windowRoot = KeyboardHeightWatcher.access$getRootView$p(KeyboardHeightWatcher.this).getRootView();
            Intrinsics.checkExpressionValueIsNotNull((Object) windowRoot, "rootView.rootView");
            // Window height minus the bottom of the visible frame, e.g. 2000 - 1200 = 800 px
            // covered at the bottom.
            int height = windowRoot.getHeight() - (0 + rect.bottom);
            // a covered height above 400px is treated as an open soft keyboard
            if (height > 400) {
                if (KeyboardHeightWatcher.this.getKeyboardHeight() == 0) {
                    KeyboardHeightWatcher keyboardHeightWatcher = KeyboardHeightWatcher.this;
                    View currentWindowRoot = KeyboardHeightWatcher.access$getRootView$p(keyboardHeightWatcher).getRootView();
                    Intrinsics.checkExpressionValueIsNotNull((Object) currentWindowRoot, "rootView.rootView");
                    // Covered height minus the space below the target's bottom, e.g. 800 - (2000 -
                    // 1500) = 300; a target ending at 1000 gives 800 - 1000 = -200.
                    keyboardHeightWatcher.setKeyboardHeight(height - (currentWindowRoot.getHeight() - KeyboardHeightWatcher.this.getTargetBottom()));
                }
                // A zero or negative overlap sends no event. This branch does not check
                // keyboardVisible, so it dispatches again on each layout pass while the covered
                // height stays above 400.
                if (KeyboardHeightWatcher.this.getKeyboardHeight() > 0) {
                    KeyboardHeightWatcher.access$getPresenter$p(KeyboardHeightWatcher.this).dispatch(new DislikePresenter(KeyboardHeightWatcher.this.getKeyboardHeight(), KeyboardHeightWatcher.access$getRootView$p(KeyboardHeightWatcher.this), this));
                    KeyboardHeightWatcher.this.setKeyboardVisible(true);
                }
            }
            boolean visible = true;
            // A height of exactly 400 meets neither branch, so nothing is sent.
            boolean keyboardHidden = height < 400;
            if (!KeyboardHeightWatcher.this.isKeyboardVisible()) {
                visible = false;
            }
            // keyboardVisible is reset after the close event, so it is dispatched once per close.
            if (keyboardHidden && visible) {
                if (KeyboardHeightWatcher.this.getKeyboardHeight() == 0) {
                    return;
                }
                // The close event carries the negated overlap, e.g. -300 after 300 was sent on
                // open.
                KeyboardHeightWatcher.access$getPresenter$p(KeyboardHeightWatcher.this).dispatch(new DislikePresenter(-KeyboardHeightWatcher.this.getKeyboardHeight(), KeyboardHeightWatcher.access$getRootView$p(KeyboardHeightWatcher.this), this));
                KeyboardHeightWatcher.this.setKeyboardVisible(false);
            }
        }
    };

    public KeyboardHeightWatcher(BasePresenter basePresenter, View view, View targetView) {
        Intrinsics.checkParameterIsNotNull(basePresenter, "presenter");
        Intrinsics.checkParameterIsNotNull(view, "rootView");
        Intrinsics.checkParameterIsNotNull(targetView, "targetView");
        this.presenter = basePresenter;
        this.rootView = view;
        this.targetView = targetView;
    }

    public static final BasePresenter access$getPresenter$p(KeyboardHeightWatcher watcher) {
        return watcher.presenter;
    }

    public static final View access$getRootView$p(KeyboardHeightWatcher watcher) {
        return watcher.rootView;
    }

    public static final int access$getTargetBottom(KeyboardHeightWatcher watcher) {
        return watcher.getTargetBottom();
    }

    public final boolean isKeyboardVisible() {
        return this.keyboardVisible;
    }

    public final int getKeyboardHeight() {
        return this.keyboardHeight;
    }

    public final void setKeyboardHeight(int height) {
        this.keyboardHeight = height;
    }

    /**
     * Bottom edge of the target in window coordinates: the top y from getLocationInWindow plus the
     * target's height, e.g. 1300 + 200 = 1500.
     */
    public final int getTargetBottom() {
        int[] location = new int[2];
        this.targetView.getLocationInWindow(location);
        return location[1] + this.targetView.getHeight();
    }

    public final void registerLayoutListener() {
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }

    public final void unregisterLayoutListener() {
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
    }

    public final void setKeyboardVisible(boolean visible) {
        this.keyboardVisible = visible;
    }
}
