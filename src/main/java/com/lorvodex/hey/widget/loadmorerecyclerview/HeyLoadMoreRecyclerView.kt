/*
 * A vertical RecyclerView that wraps every adapter for load-more support and gates load-more
 * notifications with a loading flag. Callers register a listener with
 * setOnLastItemVisibleListener, and notifyLastItemVisible forwards to it unless startLoading has
 * been called without a matching finishLoading, so only one load is signalled at a time. The view
 * also catches IndexOutOfBoundsException during layout and changes how touches are intercepted
 * during a fling.
 */
package com.lorvodex.hey.widget.loadmorerecyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.loadmore.LoadMoreListener as TrackingHelper

/**
 *  描述： Recycler Autoload View.
 */
open class HeyLoadMoreRecyclerView : RecyclerView {

    /**
     * Every constructor installs the vertical layout manager, overwriting any layout manager
     * created from XML attributes.
     */
    constructor(context: Context) : super(context) {
        initLayoutManager()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initLayoutManager()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initLayoutManager()
    }

    private val listenerHelper = HeyListenerHelper()
    private var loadMoreListener: TrackingHelper? = null
    /**
     * True between startLoading and finishLoading; notifyLastItemVisible does nothing while it is
     * set.
     */
    private var loading: Boolean = false
    private var listenerRegistered: Boolean = false

    fun initLayoutManager() {
        setVerticalLinearLayout(this)
    }

    private fun setVerticalLinearLayout(view: RecyclerView) {
        view.layoutManager = object : LinearLayoutManager(view.context, VERTICAL, false) {
            // An IndexOutOfBoundsException during layout is logged and swallowed, so that layout
            // pass ends early instead of crashing.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: IndexOutOfBoundsException) {
                    Log.e("probe", "meet a IOOBE in RecyclerView")
                }

            }
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // The state is read before super is called, because super can change the scroll state on a
        // down event.
        val isFling = this.scrollState == SCROLL_STATE_SETTLING
        val result = super.onInterceptTouchEvent(event)
        // On a down during a fling, the parent is allowed to intercept again; if the list already
        // sits at its top or bottom edge, the fling is stopped and the gesture is declined.
        if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN && isFling) {
            //停止会被拦截的 layout 滑动
            parent.requestDisallowInterceptTouchEvent(false)
            if (!canScrollVertically(1) || !canScrollVertically(-1)) {
                stopScroll()
                return false
            }
        }
        return result
    }

    private var loadMoreAdapter: HeyLoadMoreAdapter<out Adapter<ViewHolder>>? = null

    override fun setAdapter(adapter: Adapter<ViewHolder>?) {
        // Every non-null adapter is wrapped, so super and getAdapter see the HeyLoadMoreAdapter, not the
        // one passed in.
        if (adapter == null) {
            loadMoreAdapter = null
            super.setAdapter(null)
            return
        }
        loadMoreAdapter = HeyLoadMoreAdapter(context, adapter, this)
        super.setAdapter(loadMoreAdapter)
    }

    fun setOnLastItemVisibleListener(loadMoreListener: TrackingHelper) {
        this.loadMoreListener = loadMoreListener
        listenerHelper.attachLoadMoreListeners(this)
        // The layout-change listener is attached only when listenerRegistered is true; the
        // load-more listeners are always attached.
        if (listenerRegistered) {
            listenerHelper.attachLayoutChangeListener(this)
        }
    }

    fun notifyLastItemVisible() {
        if (this.loading) return
        this.loadMoreListener?.onLastItemVisible()
    }

    fun startLoading() {
        this.loading = true
    }

    fun finishLoading() {
        this.loading = false
    }

}
