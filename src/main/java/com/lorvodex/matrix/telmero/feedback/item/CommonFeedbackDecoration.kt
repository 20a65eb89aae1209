/*
 * Sets the item spacing for a RecyclerView that uses StaggeredGridLayoutManager. The top gap
 * depends on the compact flag. Items in span 0 get a wide left and narrow right margin, and items
 * in any other span get the reverse.
 */
package com.lorvodex.matrix.telmero.feedback.item

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class CommonFeedbackDecoration(private var compact: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // This cast throws if the RecyclerView uses any other layout manager.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // Uses system display metrics rather than the view's own. For example, at density 2.0 this
        // is 20px when compact and 30px otherwise.
        val top = if (compact) {
            TypedValue.applyDimension(COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics)
        } else {
            TypedValue.applyDimension(COMPLEX_UNIT_DIP, 15.0f, Resources.getSystem().displayMetrics)
        }
        outRect.top = top.toInt()
        // Span 0 gets 15dp on the left and 5dp (compact) or 10dp on the right. Other spans get 5dp
        // left and 15dp right whether or not compact is set.
        if (params.spanIndex == 0) {
            // toInt truncates the result, so at density 1.5 a 5dp margin becomes 7px rather than
            // 8.
            outRect.left = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 15.0f, Resources.getSystem().displayMetrics).toInt()
            val rightDimension = if (compact) {
                TypedValue.applyDimension(COMPLEX_UNIT_DIP, 5.0f, Resources.getSystem().displayMetrics)
            } else {
                TypedValue.applyDimension(COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().displayMetrics)
            }
            outRect.right = rightDimension.toInt()
        } else {
            outRect.left = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 5.0f, Resources.getSystem().displayMetrics).toInt()
            outRect.right = TypedValue.applyDimension(COMPLEX_UNIT_DIP, 15.0f, Resources.getSystem().displayMetrics).toInt()
        }
    }
}
