package com.lorvodex.hey.taltanix.text

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher

/**
 * The text sticker's edit watcher: reports each change to the editor's @-friend and colour
 * listeners, keeps the paragraph background over the whole text, and once the new text is laid out
 * either remembers it as the last valid text or (over 7 lines) restores that one (TrimTextRunnable).
 */
class TextChangeWatcher(val editor: HeyStickerEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editor.handleAtFriendEvent?.invoke(s?.toString().orEmpty(), start, count)
    }

    override fun afterTextChanged(s: Editable?) {
        editor.refreshParagraphSpan(editor.paragraphSpan)
        editor.updateColorEvent?.invoke()
        editor.post(TrimTextRunnable(this))
        editor.post {
            if (editor.lineCount <= 7) {
                editor.lastValidText = SpannableStringBuilder(editor.text ?: "")
            }
        }
    }
}
