/*
 * Shows short toasts using the application context from XYUtilsCenter. The show overloads keep the
 * last toast they create in a shared weak reference, so each new one cancels the one before. The
 * showToast overloads display without recording the toast, so dismiss cannot hide them. The other
 * show-prefixed helpers all forward to show.
 */
package app.core.widgets.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import com.lorvodex.utils.XYUtilsCenter;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {

    static {
        new ToastUtils();
    }

    @SuppressLint({"XYShowToast"})
    public static final void showToast(int resId) {
        Application application = XYUtilsCenter.getApplication();
        // Throws if getApplication returned null, before any resource lookup is tried.
        Intrinsics.checkExpressionValueIsNotNull(application, "application");
        Toast.makeText(application, application.getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint({"XYShowToast"})
    public static final void showToast(String message) {
        // Not recorded in current, so a later show or dismiss leaves this toast up.
        Toast.makeText(XYUtilsCenter.getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the toast from the latest show call; being weak, it may be cleared once nothing else
     * references the toast, after which dismiss finds null and cancels nothing.
     */
    private static WeakReference<Toast> current = new WeakReference<>(null);

    /** Shows the message as a short toast, replacing the one shown before; an empty message shows none. */
    @SuppressLint({"XYShowToast"})
    public static final void show(CharSequence message) {
        if (message == null || message.length() == 0) {
            return;
        }
        // Cancelling first makes quick repeated calls replace the visible toast instead of
        // queueing behind it.
        dismiss();
        Toast toast = Toast.makeText(XYUtilsCenter.getApplication(), message, Toast.LENGTH_SHORT);
        current = new WeakReference<>(toast);
        toast.show();
    }

    public static final void show(int resId) {
        // A string resource that resolves to empty text shows nothing, since show returns early on
        // zero length.
        show(XYUtilsCenter.getApplication().getResources().getText(resId));
    }

    /** Shows the message at {@code yOffset} px above the bottom; {@code gravityHint} is unused. */
    public static final void show(CharSequence message, Object gravityHint, int yOffset) {
        if (message == null || message.length() == 0) {
            return;
        }
        dismiss();
        Toast toast = Toast.makeText(XYUtilsCenter.getApplication(), message, Toast.LENGTH_SHORT);
        // For example, yOffset 200 places the toast 200 px up from the bottom edge, centred
        // horizontally; the x offset is fixed at 0.
        toast.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, yOffset);
        current = new WeakReference<>(toast);
        toast.show();
    }

    public static final void showText(CharSequence message) {
        show(message);
    }

    public static final void showRes(int resId) {
        show(resId);
    }

    public static final void showMessageRes(int resId) {
        show(resId);
    }

    public static final void showMessage(CharSequence message) {
        show(message);
    }

    public static final void showMsg(CharSequence message) {
        show(message);
    }

    public static final void showError(CharSequence message) {
        show(message);
    }

    public static final void showAlert(int resId) {
        show(resId);
    }

    /** Hides the toast shown last, if it is still up. */
    public static final void dismiss() {
        Toast toast = current.get();
        if (toast != null) {
            toast.cancel();
        }
        // Reset even when nothing was cancelled, so a second dismiss does nothing.
        current = new WeakReference<>(null);
    }
}
