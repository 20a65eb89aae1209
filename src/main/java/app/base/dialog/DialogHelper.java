package app.base.dialog;

import android.content.Context;

import com.lorvodex.im.v2.widgets.loadingdialog.IMLoadingDialog;

/**
 * The loading dialog a screen shows while a request runs (the announcement editor's release): the IM's loading
 * dialog, which the user cannot dismiss; the caller dismisses it when the request ends.
 */
public final class DialogHelper {
    private final IMLoadingDialog dialog;

    private DialogHelper(Context context) {
        this.dialog = new IMLoadingDialog(context);
    }

    public static DialogHelper create(Context context) {
        return new DialogHelper(context);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
