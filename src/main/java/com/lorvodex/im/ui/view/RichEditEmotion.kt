/*
 * Installs a text watcher on the rich input that, after every edit, clears size spans and runs the
 * emoji provider over the whole text.
 */
package com.lorvodex.im.ui.view

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import app.core.widgets.richtext.parser.items.EmojiSpanProvider
import com.lorvodex.redview.richtext.RichEditTextPro

/** Draws the emoji typed into the input as the chat list draws them (the emoji span provider, scaled). */
fun RichEditTextPro.enableEmotion() {
    val provider = EmojiSpanProvider(context, true)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Only a SpannableStringBuilder is restyled; any other Editable is left as it is.
            val text = s as? SpannableStringBuilder ?: return
            // Every RelativeSizeSpan goes before parsing, so none left from an earlier pass stays
            // on the text.
            text.getSpans(0, text.length, RelativeSizeSpan::class.java).forEach { text.removeSpan(it) }
            provider.parse(context, text, null)
        }
    })
}
