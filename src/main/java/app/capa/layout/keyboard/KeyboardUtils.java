/*
 * Helpers for the soft keyboard: showing and hiding it through InputMethodManager, setting the
 * window's soft input mode, and detecting its height from layout changes. Detection shares static
 * fields across all callers: attachLayoutListener resets them and registers a
 * KeyboardLayoutListener, which calls handleGlobalLayout on each layout pass to update
 * keyboardHeight and keyboardOpen and notify the listeners. isKeyboardOpen reads that shared flag,
 * so it reflects the latest detection in the process.
 */
package app.capa.layout.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.lorvodex.matrix.minezo.utils.keyboard.CloseKeyboardOnOutsideContainer;

import lib.app.utils.screen.ScreenUtils2;

public class KeyboardUtils {
    public static final KeyboardUtils INSTANCE = new KeyboardUtils();

    /**
     * Written by handleGlobalLayout; veryFirst turns true after the first open with a positive
     * height, and from then on negative height differences are let through.
     */
    public static boolean keyboardOpen = false;
    public static int keyboardHeight = 0;
    public static boolean veryFirst = false;

    public interface KeyboardHeightListener extends lib.base.matrix.feed.widget.keyboard.KeyboardController.CategoryComponent {
        void onKeyboardHeightChanged(int i);

        /** Nothing in the app calls it; a listener may leave it out. */
        default void onKeyboardHeightUpdate(int i) {
        }
    }

    public interface SoftKeyboardListener {
        void onSoftKeyboardClosed();

        void onSoftKeyboardOpened();
    }

    public static void setSoftInputMode(Activity activity, int mode) {
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams attr = activity.getWindow().getAttributes();
            // Writes only when the mode differs, so repeated calls do not push the same attributes
            // again.
            if (attr.softInputMode != mode) {
                attr.softInputMode = mode;
                activity.getWindow().setAttributes(attr);
            }
        }
    }

    public static void attachLayoutListener(Activity activity, SoftKeyboardListener visibilityListener2, KeyboardHeightListener heightListener2) {
        View childView = ((ViewGroup) activity.findViewById(16908290)).getChildAt(0);
        if (childView != null) {
            // Resetting the shared height makes the next layout pass start from a threshold of
            // zero; each call registers another listener.
            keyboardHeight = 0;
            veryFirst = false;
            ViewTreeObserver viewTreeObserver = childView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(childView, activity, heightListener2, visibilityListener2));
            }
        }
    }

    public static void hideKeyboard(View editText) {
        IBinder token;
        // Without a view or a window token, as for a view not attached to a window, nothing is
        // hidden.
        if (editText != null && (token = editText.getWindowToken()) != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(token, 0);
            }
        }
    }

    /** Hides the keyboard of the activity's focused view. */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            hideKeyboard(activity.getCurrentFocus());
        }
    }

    /**
     * The activity argument is unused here and in the reversed overload; both only hide editText's
     * keyboard.
     */
    public static void hideKeyboard(Activity activity, View editText) {
        hideKeyboard(editText);
    }

    public static void hideKeyboard(View editText, Activity activity) {
        hideKeyboard(editText);
    }

    public static void attachCloseKeyboardContainer(Activity activity, KeyboardHeightListener listener) {
        CloseKeyboardOnOutsideContainer container = new CloseKeyboardOnOutsideContainer(activity);
        container.setListener(listener);
        // The container is added over the content at full width and height.
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // The height the visible frame lost against the screen is taken as the keyboard height.
    public static void handleGlobalLayout(View contentView, Activity activity, KeyboardHeightListener heightListener, SoftKeyboardListener visibilityListener) {
        boolean isOpened;
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int heightDiff = ScreenUtils2.getScreenHeight() - (r.bottom - r.top);
        // Open means heightDiff is at least half the last stored height; e.g. screen 2340 and
        // visible 1400 give 940, minus an 80 status bar stores 860, and a later difference of 80
        // is under 430, so it counts as closed.
        if (heightDiff >= 0 || veryFirst) {
            if (heightDiff < keyboardHeight / 2) {
                isOpened = false;
            } else {
                isOpened = true;
            }
            // While keyboardHeight is 0 every non-negative difference counts as open; if that
            // difference is no more than the status bar, keyboardOpen is still set but
            // onSoftKeyboardOpened is skipped.
            if (isOpened) {
                keyboardHeight = heightDiff - ScreenUtils2.getStatusBarHeight(activity);
                if (heightListener != null) {
                    heightListener.onKeyboardHeightChanged(keyboardHeight);
                }
                keyboardOpen = true;
                if (visibilityListener != null && keyboardHeight > 0) {
                    veryFirst = true;
                    visibilityListener.onSoftKeyboardOpened();
                    return;
                }
                return;
            }
            keyboardOpen = false;
            if (visibilityListener != null) {
                visibilityListener.onSoftKeyboardClosed();
            }
        }
    }

    public static boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public static boolean isCoveredByKeyboard(View dialog, int screenHeight) {
        if (dialog == null) {
            return false;
        }
        int[] location = new int[2];
        dialog.getLocationOnScreen(location);
        // The view's top, measured below the status bar, is compared to screenHeight; e.g.
        // screenHeight 1500, top 1580 and status bar 80 give 1500 - 1500 = 0, so it reports
        // covered.
        if (screenHeight - (location[1] - ScreenUtils2.getStatusBarHeight(dialog.getContext())) <= 0) {
            return true;
        }
        return false;
    }

    public static void showKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService("input_method");
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
    }

    /** Focuses editText and shows the keyboard for it. */
    public static void showKeyboard(android.content.Context context, View editText) {
        // The context argument is unused; focus is requested before the show call.
        editText.requestFocus();
        showKeyboard(editText);
    }

    public static void showKeyboard(View editText, Activity activity) {
        // Delegates with the arguments reversed, with the activity filling the unused context
        // slot.
        showKeyboard(activity, editText);
    }

    public static void toggleKeyboard(View editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService("input_method");
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            // Follows the forced show with a toggle using the same show flag and
            // HIDE_IMPLICIT_ONLY, in that order.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
