/*
 * Provides a LinearLayoutManager that never scrolls vertically.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class AbstractMineZoSingleColumnItemBinderOnCreateViewHolderClosure(holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder,
                                               context: Context,
                                               orientation: Int,
                                               reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * Returning false blocks vertical scrolling for any RecyclerView using this manager, whatever
     * orientation or reverseLayout was passed in.
     */
    override fun canScrollVertically() = false
}
