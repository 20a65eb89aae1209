/*
 * Turns an HTML string into styled text and applies it to a TextView, swapping each plain URLSpan
 * for a SimpleURLSpan that wraps it. fromHtml does the conversion and span swap; setHtmlText calls
 * it and then picks a movement method based on whether SimpleURLSpans remain.
 */
package ui.helper

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView
import com.lorvodex.login.utils.SimpleURLSpan

object HtmlUtils {
    @JvmStatic
    fun fromHtml(html: String): Spanned? {
        // Passing null for the image getter and tag handler means images and unknown tags get no
        // custom handling.
        val sp = Html.fromHtml(html, null, null) ?: return null
        // 将 URLSpan 替换为 SimpleURLSpan
        val builder = if (sp is SpannableStringBuilder) {
            sp
        } else {
            // Copying keeps every span at the same positions, so offsets read from sp below remain
            // valid for builder.
            SpannableStringBuilder(sp)
        }
        val spans = sp.getSpans(0, sp.length, URLSpan::class.java)
        if (spans != null && spans.isNotEmpty()) {
            for (span in spans) {
                val begin = sp.getSpanStart(span)
                val end = sp.getSpanEnd(span)
                val flag = sp.getSpanFlags(span)
                val simpleSpan = SimpleURLSpan(span)
                // The replacement keeps the original range and flags, and the old span is removed
                // so each link carries only one click span.
                builder.setSpan(simpleSpan, begin, end, flag)
                builder.removeSpan(span)
            }
        }
        return builder
    }

    @JvmStatic
    fun setHtmlText(view: TextView?, html: String) {
        view?.let {
            val sp = fromHtml(html)
            if (sp != null) {
                it.text = sp
                // A LinkMovementMethod already on the view is kept; otherwise links get
                // LinkTouchMethod and text without links gets no movement method.
                if (it.movementMethod == null || it.movementMethod !is LinkMovementMethod) {
                    val spans = sp.getSpans(0, sp.length, SimpleURLSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        it.movementMethod = LinkTouchMethod.INSTANCE
                    } else {
                        it.movementMethod = null
                    }
                }
            } else {
                // A null conversion leaves the view empty.
                it.text = ""
            }
        }
    }
}
