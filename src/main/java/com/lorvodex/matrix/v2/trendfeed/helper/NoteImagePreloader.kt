package com.lorvodex.matrix.v2.trendfeed.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import com.lorvodex.matrix.telmero.utils.MatrixPreloadUtils
import com.lorvodex.redview.multiadapter.MultiTypeAdapter

/**
 * A single-column note feed's rows as they come into view: each note's impression is reported once (trackImpression:
 * position, note, track id), and the pictures of the next note are preloaded so they are ready when it scrolls in.
 */
class NoteImagePreloader(
    val recyclerView: RecyclerView,
    val trackImpression: (Int, NoteFeed, String) -> Unit,
    val adapterProvider: () -> MultiTypeAdapter
) : RecyclerView.OnChildAttachStateChangeListener {

    private val reported = HashSet<String>()

    fun bind() {
        recyclerView.addOnChildAttachStateChangeListener(this)
    }

    fun unbind() {
        recyclerView.removeOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        val position = recyclerView.getChildAdapterPosition(view)
        val items = adapterProvider().items
        val feed = items.getOrNull(position) as? FriendPostFeed ?: return
        val note = feed.noteList.firstOrNull() ?: return
        if (reported.add(note.id)) {
            trackImpression(position, note, feed.trackId)
        }
        val next = items.getOrNull(position + 1) as? FriendPostFeed ?: return
        next.noteList.firstOrNull()?.imageList?.forEach { MatrixPreloadUtils.preloadImage(it.url) }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
