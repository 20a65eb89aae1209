package app.matrix.debug

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Shows the debug information the server sends with a note (recommendation details), for builds where the user has
 * turned debug info on: a dialog with the text, whose button copies it.
 */
object DebugTool {
    @JvmStatic
    fun showDebugInfo(context: Context, debugInfo: String?) {
        val text = debugInfo.orEmpty()
        AlertDialog.Builder(context)
            .setTitle("Debug info")
            .setMessage(text)
            .setPositiveButton("Copy") { _, _ ->
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("debug_info", text))
            }
            .setNegativeButton("Close", null)
            .show()
    }
}
