/*
 * Runnable that, when the watcher's editor exceeds seven lines, shows a tip and restores the last
 * valid text with its paragraph span.
 */
package com.lorvodex.hey.taltanix.text

import android.text.Spanned
import com.lorvodex.hey.R
import app.core.widgets.toast.ToastUtils

class TrimTextRunnable(private val watcher: TextChangeWatcher) :Runnable {
    override fun run() {
        with(watcher.editor){
            if (this.lineCount > 7) {
                ToastUtils.show(R.string.hey_shoot_text_content_tip)
                // Detached during the reset so restoring the text does not re-trigger the watcher.
                removeTextChangedListener(watcher)
                setText(this.lastValidText)
                setSelection(lastValidText?.length ?: 0)
                text!!.setSpan(paragraphSpan, 0, text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                addTextChangedListener(watcher)
            }
        }

    }

}
