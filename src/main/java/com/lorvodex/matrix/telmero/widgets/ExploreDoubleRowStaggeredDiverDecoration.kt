/*
 * Sets item spacing in a staggered grid. Full-span items get zero offsets, and their position is
 * remembered so the items just after them get full top spacing. Other items get offsets chosen by
 * their span index and view type. The remembered position is shared across calls, so results
 * depend on the order in which RecyclerView asks for offsets.
 */
package com.lorvodex.matrix.telmero.widgets

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.lorvodex.widgets.cardview.XYCardView

class ExploreDoubleRowStaggeredDiverDecoration(
    val spacing: Int
) : RecyclerView.ItemDecoration() {

    // Adapter position of the latest full-span item, -1 once the row after it has been laid out
    private var lastFullSpanPosition = -1

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        outRect.run {
            if (lp.isFullSpan) {
                outRect.left = 0
                outRect.top = 0
                outRect.right = 0
                outRect.bottom = 0
                // Keeps the largest full-span position seen, so a lower full-span item measured
                // later does not move the marker back.
                lastFullSpanPosition = lastFullSpanPosition.coerceAtLeast(position)
            } else {
                if (lastFullSpanPosition == position) {
                    lastFullSpanPosition = -1
                }
                val column = lp.spanIndex
                if (view is CardView
                    || view is XYCardView
                    || view is ConstraintLayout) {
                    val manager = parent.layoutManager as? StaggeredGridLayoutManager

                    // Example with spacing 20: column 0 gets left 20 and right 10, and column 1
                    // gets left 10 and right 20. The middle gutter then adds up to 20, the same as
                    // the outer edges.
                    left = if (column % 2 == 0) spacing else (spacing shr 1)
                    right = if (column % 2 == 0) (spacing shr 1) else spacing
                    // The two items right after a full-span item get the full top spacing
                    top = if (position != lastFullSpanPosition + 1 && position != lastFullSpanPosition + 2) {
                        spacing shr 1
                    } else {
                        spacing
                    }

                    if (manager != null) {
                        // Uses the adapter position against the adapter's item count to pick the
                        // larger bottom spacing.
                        bottom = if (position + manager.spanCount > manager.itemCount) {
                            spacing
                        } else {
                            spacing shr 1
                        }
                    }

                } else if (view is FrameLayout || view is LinearLayout) {
                    top = spacing
                    bottom = 0
                    if (column == 0) {
                        left = spacing
                        right = spacing shr 1
                    } else {
                        left = spacing shr 1
                        right = spacing
                    }
                } else {
                    // Remaining views sit flush left and get right spacing only in span 0.
                    left = 0
                    right = if (column == 0) spacing else 0
                    top = spacing
                    bottom = 0
                }
            }
        }
    }
}
