/*
 * Gives only the item at layout position 0 a gap of offset pixels under a LinearLayoutManager: on
 * its left or top edge normally, or on its right or bottom edge when reverse is set. Every other
 * item gets no offset.
 */
package com.lorvodex.im.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 为第一个item添加 offset
 */
class ChatFirstGapItemDecoration(val offset: Int, val reverse: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // When the layout manager is not a LinearLayoutManager or is null, outRect is left as
        // passed, so no gap is added.
        if (layoutManager is LinearLayoutManager) {
            when (layoutManager.orientation) {
                LinearLayoutManager.HORIZONTAL -> {
                    if (parent.getChildLayoutPosition(view) == 0) {
                        // With reverse, the gap moves to the far edge; for example, offset 16
                        // gives item 0 a 16-pixel margin on its right side only.
                        if (reverse) {
                            outRect.right = offset
                        } else {
                            outRect.left = offset
                        }
                    }
                }
                LinearLayoutManager.VERTICAL -> {
                    if (parent.getChildLayoutPosition(view) == 0) {
                        if (reverse) {
                            outRect.bottom = offset
                        } else {
                            outRect.top = offset
                        }
                    }
                }
            }
        }
    }
}
