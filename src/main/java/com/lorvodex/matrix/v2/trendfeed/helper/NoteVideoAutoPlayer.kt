/*
 * Starts at most one video in a single-column feed each time scrolling settles, and stops the
 * visible players on release. release removes the listener before stopping, so no later settle
 * restarts playback; adapterProvider is asked again on each settle, so the adapter's current items
 * are read.
 */
package com.lorvodex.matrix.v2.trendfeed.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.video.SingleMineZoVideoWidget
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

/**
 * Plays a single-column note feed's videos by themselves: when the list stops scrolling, the first video note row
 * that is fully in view tries to play (SingleMineZoVideoWidget.tryAutoPlay); release stops the visible ones.
 */
class NoteVideoAutoPlayer(
    val recyclerView: RecyclerView,
    val adapterProvider: () -> MultiTypeAdapter
) : RecyclerView.OnScrollListener() {

    fun bind() {
        recyclerView.addOnScrollListener(this)
    }

    fun release() {
        recyclerView.removeOnScrollListener(this)
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.stop()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Only rows wholly on screen count; when every visible row is taller than the list, both
        // positions are -1 and the check below leaves nothing to play.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        if (first < 0) {
            return
        }
        for (position in first..last) {
            // Rows that are no FriendPostFeed, or whose first note is no video, are passed over:
            // with rows 3 to 5 fully shown and only row 5 a video, row 5 plays.
            val feed = adapterProvider().items.getOrNull(position) as? FriendPostFeed ?: continue
            if (feed.noteList.firstOrNull()?.type == "video") {
                recyclerView.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<SingleMineZoVideoWidget>(R.id.videoWidget)?.tryAutoPlay()
                // Stops at the first video row, so only one tries to play, even when its view
                // holder or widget is not found.
                return
            }
        }
    }
}
