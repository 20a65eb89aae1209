/*
 * Acts on the operation string picked from one row's share menu. Sticky and unsticky only flip the
 * note's flag. Download finds the row's progress view and starts a save through the fragment's
 * activity helper. Unfollow removes the row from the fragment's data list and adapter and records
 * the user id. The fragment's list and adapter are shared state, so position must still point at
 * this row when the handler runs.
 */
package com.lorvodex.matrix.follow.doublerow

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvodex.matrix.R
import com.lorvodex.matrix.follow.doublerow.itembinder.AbstractMineZoSingleColumnItemBinder
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import app.feed.track.NoteTracker

class ShareOperateHandler(
    private val noteFeed: NoteFeed,
    private val friendPostFeed: FriendPostFeed,
    private val fragment: DoubleRowMineZoFragment,
    private val position: Int
) : (String) -> Unit {

    override fun invoke(shareOperate: String) {
        // Any other string falls through with no effect.
        when (shareOperate) {
            "TYPE_UNSTICKY" -> {
                noteFeed.isSticky = false
            }
            "TYPE_DOWNLOAD_VIDEO" -> {
                // A holder exists only for a single-column row that is currently laid out. If the
                // row is off screen, of another type, or has no progress view, nothing is
                // downloaded. A null fragment view makes the cast throw.
                val viewHolder = (fragment.view?.findViewById<View>(R.id.mineZoRecyclerView) as RecyclerView)
                    .findViewHolderForAdapterPosition(position)
                val singleColumnFeedViewHolder =
                    viewHolder as? AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder
                if (singleColumnFeedViewHolder != null) {
                    val progressView = singleColumnFeedViewHolder.progressView
                    if (progressView != null) {
                        val activityHelper = fragment.activityHelper
                        val t = (friendPostFeed as BaseNoteMineZo).noteList[0]
                        activityHelper.saveVideo(progressView, t, SaveVideoFunction(fragment.presenter))
                    }
                }
            }
            "TYPE_STICKY" -> {
                noteFeed.isSticky = true
            }
            "TYPE_UNFOLLOW" -> {
                val size = fragment.dataList.size
                val i = position
                // Bounds check: with 5 items, positions 0 to 4 are removed and tracked, and any
                // other position is ignored.
                if (i >= 0 && size > i) {
                    fragment.dataList.removeAt(position)
                    // The list is changed before the adapter is notified, so the list and the
                    // notification stay in step.
                    fragment.adapter.notifyItemRemoved(position)
                    NoteTracker.trackUserIdAction(noteFeed.user.id)
                }
            }
        }
    }
}
