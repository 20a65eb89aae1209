/*
 * Shows dialogs in two ways: around a ready-made view at a chosen gravity, or anchored to the
 * bottom with a view supplied by a DialogContentProvider. Both dialogs cancel on an outside touch
 * and apply the skin only when a SkinManager instance exists.
 */
package app.minezo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface.OnCancelListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.lorvodex.matrix.R;

import lib.core.skin.SkinManager;

public final class DialogUtils {
    /**
     * Despite its name, the position comes from gravity. The dialog is shown right away and
     * returned so the caller can dismiss it; a null listener simply registers none.
     */
    public static Dialog showCenteredDialog(Context context, int gravity, View view, OnCancelListener onCancelListener) {
        Dialog dialog = new Dialog(context, R.style.matrix_minezo_XhsDialog_Alert);
        LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = gravity;
        // Pushes the edited attributes back to the dialog's window.
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        if (onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
        dialog.setContentView(view);
        if (SkinManager.i() != null) {
            SkinManager.i().a(dialog);
        }
        dialog.show();
        return dialog;
    }

    public static void showContentDialog(Context context, DialogContentProvider provider) {
        // -2 is LayoutParams.WRAP_CONTENT, so the bottom dialog takes its content's height.
        showBottomDialog(context, provider, -2);
    }

    /**
     * Does nothing, and shows nothing, when the provider is null, the provider returns no view,
     * the window service is unavailable, or the dialog has no window. height is any window height
     * value, such as -2 to wrap or -1 to match the parent.
     */
    public static void showBottomDialog(Context context, DialogContentProvider provider, int height) {
        if (provider != null) {
            Dialog dialog = new Dialog(context, R.style.matrix_minezo_common_alert_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View view = provider.getView(context);
            if (view != null) {
                // The provider receives both the dialog and its view before the view becomes the
                // content.
                provider.bindView(dialog, view);
                dialog.setContentView(view);
                // "window" is the Context.WINDOW_SERVICE name.
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                if (windowManager != null) {
                    // Makes the content at least as wide as the display, matching the MATCH_PARENT
                    // window width set below.
                    view.setMinimumWidth(windowManager.getDefaultDisplay().getWidth());
                    Window dialogWindow = dialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setWindowAnimations(R.style.matrix_minezo_bottom_alert_dialog_animation);
                        LayoutParams layoutParams = dialogWindow.getAttributes();
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = LayoutParams.MATCH_PARENT;
                        layoutParams.height = height;
                        dialog.onWindowAttributesChanged(layoutParams);
                        if (SkinManager.i() != null) {
                            SkinManager.i().a(dialog);
                        }
                        dialog.show();
                    }
                }
            }
        }
    }

    public interface DialogContentProvider {
        void bindView(Dialog dialog, View view);

        View getView(Context context);
    }
}
