package com.lorvodex.redview.widgets

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.util.AttributeSet
import android.view.View

/**
 * A view that draws a text layout built beforehand (for example a note card's title, built once and cached), so a
 * recycled card does not lay its text out again. Its height is the layout's height plus the padding.
 */
class StaticLayoutTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var textLayout: Layout? = null

    fun setLayout(layout: Layout?) {
        textLayout = layout
        requestLayout()
    }

    fun getLayout(): Layout? = textLayout

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val layout = textLayout
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY || layout == null) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            resolveSize(layout.width + paddingLeft + paddingRight, widthMeasureSpec)
        }
        val height = resolveSize((layout?.height ?: 0) + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val layout = textLayout ?: return
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }
}
