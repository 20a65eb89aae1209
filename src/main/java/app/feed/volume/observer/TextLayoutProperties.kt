package app.feed.volume.observer

import android.content.res.Resources
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue

/**
 * How a note's text is laid out: the text, its colour and size, the line width, the line limit,
 * the extra line spacing and the ellipsis; [paint] draws it.
 */
class TextLayoutProperties {
    var text: CharSequence = ""
    var textColor: Int = 0
    var textSizePx: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, Resources.getSystem().displayMetrics)
    var width: Int = 0
    var maxLines: Int = Int.MAX_VALUE
    var lineSpacingExtra: Float = 0f
    var ellipsize: TextUtils.TruncateAt? = null

    val paint: TextPaint
        get() = TextPaint(TextPaint.ANTI_ALIAS_FLAG).also {
            it.textSize = textSizePx
            it.color = textColor
        }
}
