/*
 * Handles a newly posted comment in two steps. First it redraws the feed row at position with the
 * comment wrapped in a CommentBeanHolder payload. Then it records a comment-show event that uses
 * the post's first note.
 */
package com.lorvodex.matrix.v2.follow

import com.lorvodex.entities.CommentBean
import com.lorvodex.matrix.minezo.entities.FriendPostFeed
import app.feed.binder2.CommentBeanHolder
import app.feed.track.NoteTracker

class CommentPostedHandler(private val friendPostFeed: FriendPostFeed, private val controller: FollowController, private val position: Int) : Function1<CommentBean, Unit> {
    override fun invoke(p1: CommentBean) {
        onCommentPosted(p1)
    }

    private fun onCommentPosted(bean: CommentBean) {
        controller.mAdapter.notifyItemChanged(position, CommentBeanHolder(bean))
        // Index 0 is read directly, so the post's note list must not be empty or this call throws.
        val first = friendPostFeed.getNoteList()[0]
        NoteTracker.INSTANCE.trackCommentShow(friendPostFeed.getFriendPostFeedIndex(), bean.id, false, "", first.id, friendPostFeed.getTrackId(), first.type, first.user.id)
    }
}
