/*
 * Wraps whatever adapter is set in FooterAdapter so that a progress-bar row can follow the items,
 * and watches scrolling to ask the listener for more. The scroll listener calls the callback only
 * while loading is false. showLoading and hideLoading flip that flag and refresh the wrapper,
 * which adds the footer row only when the footer is on and a page is loading. Changes in the
 * caller's adapter reach the list through an observer that forwards them to the wrapper.
 */
package com.lorvodex.widgets.recyclerviewwidget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadmore.LoadMoreListener as LastItemVisibleCallback

/**
 * A vertical list that tells its listener when its last item comes into view while scrolling down (to load the
 * next page), with a loading row under the items while a page loads (showLoading/hideLoading) if the footer is on.
 */
open class LoadMoreRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    private var lastItemVisibleCallback: LastItemVisibleCallback? = null
    private var footerVisible = true
    /**
     * loading holds back further callbacks and, together with footerVisible, decides whether the
     * footer row exists.
     */
    private var loading = false

    init {
        // This is a vertical linear layout by default. The scroll check below does nothing if it
        // is replaced by a manager that is not a LinearLayoutManager.
        layoutManager = LinearLayoutManager(context)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = layoutManager as? LinearLayoutManager ?: return
                val count = adapter?.itemCount ?: return
                // Only downward scrolls count, and only when the last adapter position is on
                // screen: with 10 rows, position 9 being visible triggers it. Each further
                // downward scroll while not loading can call the callback again.
                if (dy > 0 && !loading && count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
                    lastItemVisibleCallback?.onLastItemVisible()
                }
            }
        })
    }

    fun setOnLastItemVisibleListener(callback: LastItemVisibleCallback?) {
        lastItemVisibleCallback = callback
    }

    fun setFooterVisible(visible: Boolean) {
        footerVisible = visible
        (adapter as? FooterAdapter)?.notifyDataSetChanged()
    }

    /** A page is loading (between showLoading and hideLoading). */
    fun isLoading() = loading

    fun showLoading() {
        loading = true
        (adapter as? FooterAdapter)?.notifyDataSetChanged()
    }

    fun hideLoading() {
        loading = false
        (adapter as? FooterAdapter)?.notifyDataSetChanged()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The caller's adapter is wrapped, so getAdapter returns the FooterAdapter, not the
        // adapter passed in. Passing null clears the adapter.
        super.setAdapter(adapter?.let { FooterAdapter(it as Adapter<ViewHolder>) })
    }

    /** The caller's adapter plus the loading row, shown at the end while loading with the footer on. */
    private inner class FooterAdapter(val source: Adapter<ViewHolder>) : Adapter<ViewHolder>() {
        /**
         * The footer's view type is Int.MIN_VALUE, so the source adapter must not use that value
         * as one of its own types.
         */
        private val footerType = Int.MIN_VALUE

        init {
            source.registerAdapterDataObserver(object : AdapterDataObserver() {
                // Positions pass through unchanged because the footer always sits after the
                // source's items. Moves are passed on as a full refresh.
                override fun onChanged() = notifyDataSetChanged()
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
            })
        }

        private fun footerShown() = footerVisible && loading

        override fun getItemCount() = source.itemCount + if (footerShown()) 1 else 0

        /**
         * Any position past the source's items is the footer.
         */
        override fun getItemViewType(position: Int) =
            if (position >= source.itemCount) footerType else source.getItemViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType != footerType) return source.onCreateViewHolder(parent, viewType)
            val footer = FrameLayout(parent.context)
            footer.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footer.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            return object : ViewHolder(footer) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The footer has nothing to bind, so its position is skipped.
            if (position < source.itemCount) source.onBindViewHolder(holder, position)
        }
    }
}
