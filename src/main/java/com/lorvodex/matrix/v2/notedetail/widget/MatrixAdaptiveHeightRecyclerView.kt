/*
 * Caps a RecyclerView's measured size along its list direction at a multiple of its first child's
 * size. The two multiples come from XML attributes. A multiple of 0, the default, keeps the size
 * that super.onMeasure chose. The cast in onMeasure needs a LinearLayoutManager to be set before
 * measuring.
 */
package com.lorvodex.matrix.v2.notedetail.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvodex.matrix.R

import kotlin.math.min

class MatrixAdaptiveHeightRecyclerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * 0 means no cap in that direction.
     */
    private var widthMultiple = 0F
    private var heightMultiple = 0F

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatrixAdaptiveHeightRecyclerView)
        widthMultiple = typedArray.getFloat(R.styleable.MatrixAdaptiveHeightRecyclerView_MatrixItemWidthMultiple, 0F)
        heightMultiple = typedArray.getFloat(R.styleable.MatrixAdaptiveHeightRecyclerView_MatrixItemHeightMultiple, 0F)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The cap is applied after the normal measure and overrides its result.
        super.onMeasure(widthSpec, heightSpec)
        // 按首个子 View 的尺寸乘以配置的倍数（不超过子 View 数量）限制测量尺寸
        val layoutManager = this.layoutManager as LinearLayoutManager
        if (layoutManager.orientation == VERTICAL && childCount > 0) {
            if (heightMultiple != 0F) {
                val firstChild = getChildAt(0)
                // The multiple is limited by the number of attached children, not the adapter's
                // item count. With a 100 px first child and a multiple of 2.5, four children give
                // 250 px and two give 200 px.
                val maxHeight = firstChild.measuredHeight * min(childCount.toFloat(), heightMultiple)
                setMeasuredDimension(measuredWidth, maxHeight.toInt())
            }
        } else if (layoutManager.orientation == HORIZONTAL && childCount > 0) {
            if (widthMultiple != 0F) {
                // Same rule across the width for horizontal lists; the height from super stays.
                val width = getChildAt(0).measuredWidth * min(childCount.toFloat(), widthMultiple)
                setMeasuredDimension(width.toInt(), measuredHeight)
            }
        }
    }
}
