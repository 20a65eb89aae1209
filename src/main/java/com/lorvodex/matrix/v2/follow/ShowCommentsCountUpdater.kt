/*
 * Consumes an (Int, Boolean) pair: true adds one to the note's comment count and false subtracts
 * one. The row at position is then redrawn with the COMMENT payload.
 */
package com.lorvodex.matrix.v2.follow

import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import com.lorvodex.matrix.minezo.entities.NoteFeed
import app.lib.matrix.feed.note.payload.FeedPayload

class ShowCommentsCountUpdater(val noteFeed: NoteFeed, friendPostFeed: FriendPostFeed, val controller: FollowController, val position: Int) : Function1<Pair<Int, Boolean>, Unit> {

    override fun invoke(p1: Pair<Int, Boolean>) {
        if (p1.second) {
            noteFeed.commentsCount++
        } else {
            noteFeed.commentsCount--
        }
        // A non-null payload asks RecyclerView for a partial rebind of that row instead of a full
        // one.
        controller.mAdapter.notifyItemChanged(position, FeedPayload.COMMENT)
    }
}
