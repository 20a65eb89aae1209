/*
 * Async inflation callback that puts each inflated holder into a shared recycled view pool. The
 * inflater argument is not stored.
 */
package com.lorvodex.matrix.telmero.refactor.view

import androidx.recyclerview.widget.RecyclerView
import app.explore.feed.track.AsyncViewHolderInflater
import com.lorvodex.matrix.R

class RecycledViewRecycler(
        private val index: Int,
        private val view: ExploreView,
        inflater: AsyncViewHolderInflater,
        private val pool: RecyclerView.RecycledViewPool?,
        private val count: Int) : AsyncViewHolderInflater.InflateCallback {
    // 在完成后回收
    override fun onInflated(holder: RecyclerView.ViewHolder) {
        pool?.putRecycledView(holder)
        // 如果是最后一个条目，则将回收池注入给加载更多
        if (index == count - 1) {
            view.findViewById<RecyclerView>(R.id.mLoadMoreRecycleView).setRecycledViewPool(pool)
        }
    }
}
