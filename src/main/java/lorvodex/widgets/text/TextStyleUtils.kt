package lorvodex.widgets.text

import android.util.TypedValue
import android.widget.TextView

/** Gives a text view its text in the note page's text style. */
object TextStyleUtils {

    /**
     * Sets the text, its size in sp (0 keeps the view's size), its letter spacing (in ems) and its
     * line spacing (extra pixels and multiplier).
     */
    fun applyTextStyle(textView: TextView, text: CharSequence, textSize: Float, letterSpacing: Float,
                       lineSpacingExtra: Float, lineSpacingMultiplier: Float) {
        if (textSize > 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        textView.letterSpacing = letterSpacing
        textView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        textView.text = text
    }

    /**
     * The defaults form the Java callers use: bit 4 of mask keeps the view's text size, bit 8 no
     * letter spacing, bits 16 and 32 the plain line spacing (no extra, multiplier 1).
     */
    @JvmStatic
    fun `applyTextStyle$default`(utils: TextStyleUtils, textView: TextView, text: CharSequence, textSize: Float,
                                 letterSpacing: Float, lineSpacingExtra: Float, lineSpacingMultiplier: Float,
                                 mask: Int, marker: Any?) {
        utils.applyTextStyle(textView, text,
                if (mask and 4 != 0) 0f else textSize,
                if (mask and 8 != 0) 0f else letterSpacing,
                if (mask and 16 != 0) 0f else lineSpacingExtra,
                if (mask and 32 != 0) 1f else lineSpacingMultiplier)
    }
}
