package widget.dialog.confirm;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirmation dialogs: a message with cancel and confirm; confirm runs the action, cancel does nothing. */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static AlertDialog showConfirmDialog(Context context, int messageRes, Function0<Unit> onConfirm) {
        return new AlertDialog.Builder(context)
                .setMessage(messageRes)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .show();
    }
}
