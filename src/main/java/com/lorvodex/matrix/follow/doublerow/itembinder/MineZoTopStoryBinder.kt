/*
 * Shows a horizontal strip of stories inside one feed row. All holders share one MultiTypeAdapter
 * and one item list. onCreateViewHolder attaches that adapter to the row's inner list, gives the
 * list a horizontal LinearLayoutManager and remembers the list in recyclerView. It also registers
 * InnerStoryItemBinder for FollowStoryListBean. Each bind copies the row's stories into the shared
 * list, refreshes the adapter and scrolls back to the first story.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.lorvodex.entities.minezo.FollowStoryListBean
import com.lorvodex.matrix.R
import com.lorvodex.redview.multiadapter.MultiTypeAdapter
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView as HorizontalRecyclerView
import app.feed.story.StoryState
import l.f0.j0.minezo.listener.MineZoVideoProgressListener
import app.core.widgets.adapter.BaseItemBinder

class MineZoTopStoryBinder(private val storyClickListener: MineZoVideoProgressListener) : BaseItemBinder<StoryState, MineZoTopStoryBinder.ViewHolder>() {

    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()
    private val imagePipeline = Fresco.getImagePipeline()
    var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: ViewHolder, item: StoryState) {
        // story must be an ArrayList at runtime or this cast throws ClassCastException; the
        // element type is not checked.
        updateStories(item.story as ArrayList<FollowStoryListBean>)
    }

    fun updateStories(list: ArrayList<FollowStoryListBean>) {
        // The list is cleared and refilled in place, so the adapter keeps pointing at the same
        // instance.
        items.clear()
        items.addAll(list)
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
        // Before any holder exists, recyclerView is null and no scroll happens; a manager that is
        // not a LinearLayoutManager is skipped.
        recyclerView?.layoutManager?.apply {
            (this as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.matrix_minezo_top_story, parent, false)
        val holder = ViewHolder(itemView)
        val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        holder.storyRecycleView.layoutManager = layoutManager
        holder.storyRecycleView.adapter = adapter
        // With no animator, replacing the whole list does not animate items.
        holder.storyRecycleView.itemAnimator = null
        // Holds only the most recently created holder's list, which updateStories then scrolls.
        recyclerView = holder.storyRecycleView
        adapter.register(FollowStoryListBean::class.java, InnerStoryItemBinder(storyClickListener, imagePipeline))
        return holder
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val storyRecycleView = itemView.findViewById<HorizontalRecyclerView>(R.id.storyRecycleView)
    }

    companion object
}
