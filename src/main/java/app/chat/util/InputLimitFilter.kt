package app.chat.util

import android.text.InputFilter
import android.text.Spanned
import app.core.widgets.toast.ToastUtils

/**
 * Keeps a text field to maxLength characters (code points: a character stored as a surrogate pair counts as
 * one); input past it is cut, and the toast says so.
 */
class InputLimitFilter(private val maxLength: Int, private val toast: String) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = Character.codePointCount(dest, 0, dest.length) - Character.codePointCount(dest, dstart, dend)
        val room = maxLength - kept
        val adding = Character.codePointCount(source, start, end)
        if (adding <= room) {
            return null
        }
        ToastUtils.show(toast)
        if (room <= 0) {
            return ""
        }
        return source.subSequence(start, Character.offsetByCodePoints(source, start, room))
    }
}
