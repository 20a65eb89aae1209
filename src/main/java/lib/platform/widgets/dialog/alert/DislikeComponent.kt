package lib.platform.widgets.dialog.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The plain confirm dialog (the hey editor's exit confirmation): a title, a message and two
 * buttons, each running its callback when pressed.
 */
object DislikeComponent {
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: Int,
        message: Int,
        confirmText: Int,
        onConfirm: () -> Unit,
        cancelText: Int,
        onCancel: () -> Unit
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(confirmText) { _, _ -> onConfirm() }
            .setNegativeButton(cancelText) { _, _ -> onCancel() }
            .show()
    }
}
