/*
 * Once a comment is posted, refreshes the row at position by passing the new comment as a
 * CommentBeanHolder payload. It then records a comment-show tracking event built from the post and
 * its first note.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.entities.CommentBean
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import app.feed.binder2.CommentBeanHolder
import app.feed.track.NoteTracker

class CommentPostedHandler(
    private val feed: FriendPostFeed,
    private val fragment: DoubleRowMineZoFragment,
    private val position: Int
) : (CommentBean) -> Unit {

    override fun invoke(commentBean: CommentBean) {
        fragment.adapter.notifyItemChanged(position, CommentBeanHolder(commentBean))
        // Assumes the post is a BaseNoteMineZo with at least one note, otherwise the cast or the
        // index throws.
        val noteFeed = (feed as BaseNoteMineZo).noteList[0]
        NoteTracker.trackCommentShow(feed.friendPostFeedIndex, commentBean.id, false, "", noteFeed.id, feed.trackId, noteFeed.type, noteFeed.user.id)
    }
}
