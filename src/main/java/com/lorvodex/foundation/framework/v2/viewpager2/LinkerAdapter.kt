/*
 * RecyclerView adapter for ViewPager2 in which every stable item id owns one child
 * PagerViewLinker, and the linker's view is placed in the FrameLayout container of whichever
 * holder shows that item. onBindViewHolder records which container id shows which item, releasing
 * the item that used the container before, and creates the linker lazily. When the holder is
 * attached, bindLinkerToHolder attaches the linker to parentLinker if needed and moves its view
 * into the container once the linker reports visibility. onViewRecycled and removeStaleLinkers
 * release linkers whose holder is reused or whose item hasItem no longer reports. While the
 * adapter is attached to a ViewPager2's RecyclerView, LinkerMaxLifecycleEnforcer calls
 * dispatchHide on attached non-current linkers and then dispatchShow on the current one.
 */
package com.lorvodex.foundation.framework.v2.viewpager2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.collection.ArraySet
import androidx.collection.LongSparseArray
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import ui.pager.BaseViewLinker
import ui.pager.PagerViewLinker

/**
 * 供 ViewPager2 使用的 Adapter，每个 item 对应一个子 Linker，
 * Linker 的 view 装载在带有独立 id 的 [LinkerViewHolder.container] 中。
 */
abstract class LinkerAdapter(
        private val parentLinker: BaseViewLinker<*, *, *, *>
) : RecyclerView.Adapter<LinkerViewHolder>() {

    /**
     * At most one linker per item id; entries leave only through releaseLinker.
     */
    private val linkers = LongSparseArray<PagerViewLinker<*, *, *, *>>()
    /**
     * Maps item id to the view id of the container showing it; a container id may appear under
     * only one item, which findItemIdByContainerId checks.
     */
    private val containerIds = LongSparseArray<Int>()
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    private var maxLifecycleEnforcer: LinkerMaxLifecycleEnforcer? = null

    /**
     * Ids must stay stable for an item, because linkers and containerIds are keyed by them and
     * holder.itemId is read back in bindLinkerToHolder.
     */
    abstract override fun getItemId(position: Int): Long
    /**
     * Returning false for an id makes removeStaleLinkers release its linker at the next bind or
     * attach.
     */
    abstract fun hasItem(itemId: Long): Boolean

    abstract fun createLinker(parent: ViewGroup, viewType: Int): PagerViewLinker<*, *, *, *>

    init {
        // Calls super because this class's own setHasStableIds always throws.
        super.setHasStableIds(true)
    }

    /**
     * Sends every range change to onChanged, so any data change forces a full primary-item update.
     */
    abstract class SimpleDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            onChanged()
        }
    }

    /**
     * 根据 [ViewPager2] 的当前页，调度各个 Linker 的 dispatchHide / dispatchShow
     */
    private inner class LinkerMaxLifecycleEnforcer {

        private var viewPager: ViewPager2? = null
        private var pageChangeCallback: OnPageChangeCallback? = null
        private var dataObserver: RecyclerView.AdapterDataObserver? = null
        /**
         * -1 means no primary item yet; an update with force set runs even when the id is
         * unchanged.
         */
        private var currentItemId: Long = -1

        /**
         * 通过 [RecyclerView] 找到 [ViewPager2]
         */
        fun findViewPager(recyclerView: RecyclerView): ViewPager2 {
            val parent = recyclerView.parent
            if (parent is ViewPager2) {
                return parent
            }
            throw IllegalStateException("Expected ViewPager2 instance. Got: $parent")
        }

        /**
         * Does nothing while a scroll is in progress, when no linker or item exists, when
         * currentItem is out of range, or when the current linker is missing or not attached. For
         * example, currentItem 3 with itemCount 3 returns at once. A later call, such as the one
         * from bindLinkerToHolder, retries.
         */
        fun updatePrimaryItem(force: Boolean) {
            val viewPager = this.viewPager ?: return
            if (viewPager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                return
            }

            if (linkers.isEmpty()) {
                return
            }

            if (itemCount == 0) {
                return
            }

            val currentItem = viewPager.currentItem
            if (currentItem >= itemCount) {
                return
            }

            val itemId = getItemId(currentItem)
            if (itemId == currentItemId && !force) {
                return
            }

            val primary: PagerViewLinker<*, *, *, *>? = linkers[itemId]
            if (primary == null) {
                return
            }

            if (!primary.isAttached) {
                return
            }

            // Recorded only after the primary linker is known to be attached, so a failed attempt
            // does not block the next non-forced call.
            currentItemId = itemId
            var toResume: PagerViewLinker<*, *, *, *>? = null

            // Every attached non-current linker is hidden in this loop before the current one is
            // shown below.
            for (index in 0 until linkers.size()) {
                val linkerItemId = linkers.keyAt(index)
                val currentLinker = linkers.valueAt(index)
                if (currentLinker.isAttached) {
                    if (linkerItemId != currentItemId) {
                        currentLinker.dispatchHide()
                    } else {
                        toResume = currentLinker
                    }
                }
            }

            // 这里会保证相邻两个 viewLinker 的生命周期调度是 OnHide -> OnShow 的顺序
            toResume?.let {
                it.dispatchShow()
            }
        }

        fun attach(recyclerView: RecyclerView) {
            // Throws IllegalStateException when the RecyclerView's parent is not a ViewPager2.
            viewPager = findViewPager(recyclerView)

            pageChangeCallback = object : OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Runs on every scroll-state change; the idle check in updatePrimaryItem skips
                    // all but the settling one.
                    updatePrimaryItem(false)
                }

                override fun onPageSelected(position: Int) {
                    updatePrimaryItem(false)
                }
            }

            viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)

            dataObserver = object : SimpleDataObserver() {
                override fun onChanged() {
                    updatePrimaryItem(true)
                }
            }
            registerAdapterDataObserver(dataObserver!!)
        }

        fun detach(recyclerView: RecyclerView) {
            // Unregisters from the pager found now; clearing viewPager makes any late callback
            // return early.
            val viewPager = findViewPager(recyclerView)
            pageChangeCallback?.let {
                viewPager.unregisterOnPageChangeCallback(it)
            }
            dataObserver?.let {
                unregisterAdapterDataObserver(it)
            }
            this.viewPager = null
        }
    }

    /**
     * Creates a linker only for an item id not yet in linkers; a rebind of the same item reuses
     * the existing linker.
     */
    private fun ensureLinker(holder: LinkerViewHolder, position: Int) {
        val itemId = getItemId(position)
        if (!linkers.containsKey(itemId)) {
            val container = holder.container
            val linker = createLinker(container, position)
            linkers.put(itemId, linker)
        }
    }

    /**
     * One-shot listener: the first onVisibilityChanged, whether true or false, moves the view into
     * the layout and removes the listener.
     */
    private fun attachLinkerWhenReady(linker: PagerViewLinker<*, *, *, *>,
                                      layout: FrameLayout) {
        linker.addListener(object : PagerViewLinker.Listener {
            override fun onVisibilityChanged(visible: Boolean) {
                attachViewToLayout(linker.view, layout)
                linker.removeListener(this)
            }

            override fun onHidden() {

            }
        })
    }

    /**
     * A container holds at most one child. If the view is already there, this returns at once. If
     * the view sits in container A and the target B holds another view, B is cleared, the view is
     * removed from A and added to B.
     */
    private fun attachViewToLayout(view: View, layout: FrameLayout) {
        val childCount = layout.childCount
        if (childCount > 1) {
            throw IllegalStateException("Design assumption violated.")
        }
        if (view.parent == layout) {
            return
        }
        if (layout.childCount > 0) {
            layout.removeAllViews()
        }
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        layout.addView(view)
    }

    /**
     * 将 holder 对应的 linker 的 view 放入 [LinkerViewHolder.container] 中，
     * linker 尚未 attach 时，先 attach 到 parentLinker，等其回调后再放入容器。
     */
    private fun bindLinkerToHolder(holder: LinkerViewHolder) {
        // holder.itemId is reliable here because stable ids are always on.
        val itemId = holder.itemId

        val linker: PagerViewLinker<*, *, *, *> = linkers[itemId] ?: throw IllegalStateException("Design assumption violated.")

        val container = holder.container
        val view = linker.view
        // Three cases: attached and already placed (move it only if it sits in another container),
        // attached but unplaced (place now), and not yet attached (attach, then place on the
        // visibility callback).
        if (linker.isAttached && view.parent != null) {
            if (view.parent != container) {
                attachViewToLayout(view, container)
            }
            return
        }

        if (linker.isAttached) {
            attachViewToLayout(view, container)
            return
        }

        parentLinker.attachChildLinker(linker)
        attachLinkerWhenReady(linker, container)
        // Lets the enforcer give the newly attached linker its hide or show state if it is the
        // current page.
        maxLifecycleEnforcer?.updatePrimaryItem(false)
    }

    /**
     * 监听重新绑定了 [LinkerViewHolder.container] 后，重新 bind viewLinker 和
     * container 容器。
     *
     * attach 时，首先要保证，linker.view 已经从其他容器中移除了 parent，才能
     * 将 view 放入到新的 container 中。
     */
    override fun onViewAttachedToWindow(holder: LinkerViewHolder) {
        bindLinkerToHolder(holder)
        // Each attach also releases linkers for items the data no longer has.
        removeStaleLinkers()
    }

    /**
     * Linear scan over containerIds; returns null when no item uses the container and throws if
     * two items do.
     */
    private fun findItemIdByContainerId(containerId: Int): Long? {
        var itemId: Long? = null
        for (index in 0 until containerIds.size()) {
            val currentId = containerIds.valueAt(index)
            if (currentId != null && currentId == containerId) {
                if (itemId != null) {
                    throw IllegalStateException(
                            "Design assumption violated: a ViewHolder can only be " + "bound to one item at a time."
                    )
                }
                itemId = containerIds.keyAt(index)
            }
        }
        return itemId
    }

    override fun onBindViewHolder(holder: LinkerViewHolder, position: Int) {
        val holderItemId = holder.itemId
        val container = holder.container
        // The container id is generated once per holder. When holder 42 moves from item 7 to item
        // 9, item 7's linker is released and containerIds ends up mapping 9 to 42.
        val savedContainerId = container.id
        val boundItemId = findItemIdByContainerId(savedContainerId)
        if (boundItemId != null && boundItemId != holderItemId) {
            releaseLinker(boundItemId)
            containerIds.remove(boundItemId)
        }
        containerIds.put(holderItemId, savedContainerId)
        ensureLinker(holder, position)

        // An attached container must have no parent yet; the view is bound only once layout gives
        // it one. A detached container is bound later in onViewAttachedToWindow.
        if (ViewCompat.isAttachedToWindow(container)) {
            if (container.parent != null) {
                throw IllegalStateException("Design assumption violated.")
            }
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    if (container.parent != null) {
                        container.removeOnLayoutChangeListener(this)
                        bindLinkerToHolder(holder)
                    }
                }
            })
        }
        removeStaleLinkers()
    }

    private fun releaseLinker(itemId: Long) {
        // Missing ids are ignored, so a second release of the same item is harmless.
        val targetLinker = linkers[itemId] ?: return

        if (targetLinker.view.parent != null) {
            (targetLinker.view.parent as FrameLayout).removeAllViews()
        }

        // A linker that was never attached to parentLinker only needs its entry dropped.
        if (!targetLinker.isAttached) {
            linkers.remove(itemId)
            return
        }

        if (targetLinker.view.parent != null && targetLinker.view.parent is FrameLayout) {
            if ((targetLinker.view.parent as FrameLayout).parent != null && (targetLinker.view.parent as FrameLayout).parent is ViewGroup) {
                ((targetLinker.view.parent as FrameLayout).parent as ViewGroup)
                        .removeView(targetLinker.view.parent as FrameLayout)
            }
        }

        // Only attached linkers are detached from parentLinker.
        parentLinker.detachChildLinker(targetLinker)
        linkers.remove(itemId)
    }

    override fun onViewRecycled(holder: LinkerViewHolder) {
        // A recycled holder frees whatever item its container was showing.
        val boundItemId = findItemIdByContainerId(holder.container.id)
        if (boundItemId != null) {
            releaseLinker(boundItemId)
            containerIds.remove(boundItemId)
        }
    }

    /**
     * 回收 ViewHolder 失败时直接返回 true，仍然回收该 ViewHolder。
     */
    override fun onFailedToRecycleView(holder: LinkerViewHolder): Boolean {
        return true
    }

    /**
     * Always throws; the adapter sets stable ids itself in init.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        throw UnsupportedOperationException(
                "Stable Ids are required for the adapter to function properly, and the adapter "
                        + "takes care of setting the flag.")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Throws IllegalArgumentException if the adapter is attached to a second RecyclerView
        // before detaching from the first.
        Preconditions.checkArgument(maxLifecycleEnforcer == null)
        val lifecycleEnforcer = LinkerMaxLifecycleEnforcer()
        lifecycleEnforcer.attach(recyclerView)
        maxLifecycleEnforcer = lifecycleEnforcer

        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkerViewHolder {
        return LinkerViewHolder.createViewHolder(parent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        maxLifecycleEnforcer?.detach(recyclerView)
        maxLifecycleEnforcer = null
    }

    /**
     * 释放 hasItem 返回 false 的 Linker
     */
    private fun removeStaleLinkers() {
        // Ids are collected first because releaseLinker removes entries from linkers, and removing
        // during the indexed loop would skip entries.
        val linkersToRemove = ArraySet<Long>()
        for (index in 0 until linkers.size()) {
            val linkerId = linkers.keyAt(index)

            if (!hasItem(linkerId)) {
                linkersToRemove.add(linkerId)
                containerIds.remove(linkerId)
            }
        }

        for (itemId in linkersToRemove) {
            releaseLinker(itemId)
        }
    }
}
