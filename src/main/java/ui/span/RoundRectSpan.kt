/*
 * Draws a range of text as a tag inside a rounded rectangle, in either outline or filled style. A
 * TagDrawableBuilder holds the settings and build() attaches it to a new span. getSize measures
 * the tag width and stores it in measuredWidth, and draw uses that value for the rectangle's right
 * edge. A text color or size of 0 means "unset". In that case, the value is taken from the paint
 * of the first call that sees it and then written back into the shared style.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

/**
 * Private, so instances come only from TagDrawableBuilder.build.
 */
class RoundRectSpan private constructor() : ReplacementSpan() {
    //region TagBuilder

    private var style = TagDrawableBuilder()
    //endregion

    // region Property

    private val bgPaint = Paint()
    private val textPaint = TextPaint()
    /**
     * Written by getSize and read by draw. While it is 0, the rectangle's right edge is x minus
     * marginRight.
     */
    private var measuredWidth: Int = 0
    private val backgroundRect = RectF()

    //endregion

    init {
        bgPaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
    }

    /**
     * No setters exist for paddingVertical, strokeWidth or marginTop, so spans always use 0, 1 and
     * 0 for them.
     */
    class TagDrawableBuilder {

        // region Base Config
        private var textSize = 0
        private var textColor = 0
        private var paddingHorizontal = 0
        private var paddingVertical = 0
        private var strokeColor = Color.GRAY
        private var strokeWidth = 1
        private var radius = 0
        private var fill = false
        private var marginLeft = 0
        private var marginRight = 0
        private var marginTop = 0
        private var marginBottom = 0
        //endregion

        // region Direct Config
        fun setMarginLeft(marginLeft: Int): TagDrawableBuilder {
            this.marginLeft = marginLeft
            return this
        }

        fun setMarginRight(marginRight: Int): TagDrawableBuilder {
            this.marginRight = marginRight
            return this
        }

        fun setMarginBottom(marginBottom: Int): TagDrawableBuilder {
            this.marginBottom = marginBottom
            return this
        }

        fun setTextSize(textSize: Int): TagDrawableBuilder {
            this.textSize = textSize
            return this
        }

        fun setRadius(radius: Int): TagDrawableBuilder {
            this.radius = radius
            return this
        }

        fun setFill(fill: Boolean): TagDrawableBuilder {
            this.fill = fill
            return this
        }

        fun setPaddingHorizontal(paddingHorizontal: Int): TagDrawableBuilder {
            this.paddingHorizontal = paddingHorizontal
            return this
        }

        fun setStrokeColor(strokeColor: Int): TagDrawableBuilder {
            this.strokeColor = strokeColor
            return this
        }

        fun setTextColor(textColor: Int): TagDrawableBuilder {
            this.textColor = textColor
            return this
        }
        //endregion region

        /**
         * getter
         */
        fun getTextSize2(): Int {
            return textSize
        }

        fun getTextColor(): Int {
            return textColor
        }

        fun getPaddingHorizontal(): Int {
            return paddingHorizontal
        }

        fun getPaddingVertical(): Int {
            return paddingVertical
        }

        fun getStrokeColor(): Int {
            return strokeColor
        }

        fun getStrokeWidth(): Int {
            return strokeWidth
        }

        fun getRadius(): Int {
            return radius
        }

        fun getMarginLeft(): Int {
            return marginLeft
        }

        fun getMarginRight(): Int {
            return marginRight
        }

        fun getMarginTop(): Int {
            return marginTop
        }

        fun getMarginBottom(): Int {
            return marginBottom
        }

        fun isFill(): Boolean {
            return fill
        }
        //endregion

        /**
         * 为未设置的项赋默认值
         */
        fun setDefaultTextColor(currentTextColor: Int) {
            // Overwrites the value without checking it. Callers call this only when the current
            // value is 0.
            textColor = currentTextColor
        }

        fun setDefaultTextSize(currentTextSize: Int) {
            textSize = currentTextSize
        }

        fun build(): RoundRectSpan {
            val span = RoundRectSpan()
            // The span keeps this builder itself, not a copy. Setters called after build therefore
            // change spans already built, and spans built from one builder share any defaults
            // filled in.
            span.style = this
            return span
        }
    }

    private fun centerBaseline(y: Int, paint: Paint, textPaint: Paint): Int {
        // Moves the baseline so that the text drawn with textPaint is centred where paint's text
        // would be. For example, y 100, paint ascent -20 and descent 5 give 100 + (-7) = 93. Then
        // textPaint ascent -16 and descent 4 give 93 - (-6) = 99.
        return (y + ((paint.ascent() + paint.descent()) * .5f).toInt()) - ((textPaint.descent() + textPaint.ascent()) * 0.5f).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // A paint that is not a TextPaint draws nothing. getSize likewise returns 0 for it.
        if (paint !is TextPaint) return

        // A color of 0, which is also fully transparent, counts as unset and is replaced with the
        // paint's color.
        if (style.getTextColor() == 0) {
            style.setDefaultTextColor(paint.color)
        }

        textPaint.color = style.getTextColor()

        // The stroke color is also used as the fill color when fill is true.
        bgPaint.color = style.getStrokeColor()
        if (style.isFill()) {
            bgPaint.style = Paint.Style.FILL
        } else {
            bgPaint.style = Paint.Style.STROKE
            bgPaint.strokeWidth = style.getStrokeWidth().toFloat()
        }

        // For example, x 10, measuredWidth 74, margins 4 and 4, ascent -20, descent 5, y 100 and
        // paddingVertical 0 give left 14, top 80, right 80 and bottom 105.
        backgroundRect.set(x + style.getMarginLeft(),
                y + paint.ascent() - style.getMarginTop(),
                x + measuredWidth - style.getMarginRight(),
                y + paint.descent() + style.getPaddingVertical())
        canvas.drawRoundRect(backgroundRect, style.getRadius().toFloat(), style.getRadius().toFloat(), bgPaint)

        // Also checked here in case draw runs before getSize has filled in the default.
        if (style.getTextSize2() == 0) {
            style.setDefaultTextSize(paint.textSize.toInt())
        }

        //origin text size from paint
        textPaint.textSize = style.getTextSize2().toFloat()
        // Only the start..end part is drawn. It is offset past the left margin and the left
        // padding, so it lines up with the width that getSize added.
        canvas.drawText(text.toString().substring(start, end),
                x + style.getPaddingHorizontal() + style.getMarginLeft(),
                centerBaseline(y, paint, textPaint).toFloat(),
                textPaint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?): Int {
        if (paint !is TextPaint) return 0

        // Sets the line metrics to the glyph bounds of this range, with the bottom at the
        // baseline. For example, bounds 30 high give ascent and top -30, and descent and bottom 0.
        if (fontMetricsInt != null) {
            val rect = Rect()
            paint.getTextBounds(text.toString(), start, end, rect)
            fontMetricsInt.ascent = -rect.height();
            fontMetricsInt.descent = 0
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.bottom = 0
        }

        if (style.getTextSize2() == 0) {
            style.setDefaultTextSize(paint.textSize.toInt())
        }
        //origin text size from paint
        textPaint.textSize = style.getTextSize2().toFloat()

        // Example: margins 4 and 4, padding 8 on each side and text width 50.6 give 74. The
        // result is cached for draw.
        return (style.getMarginLeft() + style.getMarginRight() + style.getPaddingHorizontal() + style.getPaddingHorizontal() + textPaint.measureText(text, start, end)).toInt().also {
            measuredWidth = it
        }
    }
}
