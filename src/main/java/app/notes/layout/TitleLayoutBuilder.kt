package app.notes.layout

import android.content.res.Resources
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import lib.app.utils.screen.ScreenUtils2

/**
 * Lays out a note card's title: at most two lines, ellipsized, in the given colour, as wide as a card of the
 * two-column feed less its inner padding.
 */
object TitleLayoutBuilder {
    private const val MAX_LINES = 2

    @JvmStatic
    fun build(title: String, color: Int): StaticLayout {
        val metrics = Resources.getSystem().displayMetrics
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
            this.color = color
        }
        val outerPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, metrics).toInt()
        val innerPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, metrics).toInt()
        val width = ((ScreenUtils2.getScreenWidth() - outerPadding) / 2 - innerPadding).coerceAtLeast(1)
        return StaticLayout.Builder.obtain(title, 0, title.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setMaxLines(MAX_LINES)
            .setEllipsize(TextUtils.TruncateAt.END)
            .setIncludePad(false)
            .build()
    }
}
