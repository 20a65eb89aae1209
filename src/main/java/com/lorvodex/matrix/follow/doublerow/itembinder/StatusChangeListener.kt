/*
 * Bridges text view callbacks to the feed. A text change hands the feed back to the view, while a
 * state change stores the new state on the feed and has the binder update the holder.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import com.lorvodex.matrix.follow.doublerow.view.OptimizedFollowNoteTextView
import com.lorvodex.matrix.minezo.entities.FriendPostFeed

internal class StatusChangeListener(private val view: OptimizedFollowNoteTextView,
                                   private val binder: AbstractMineZoSingleColumnItemBinder,
                                   private val feed: FriendPostFeed,
                                   private val holder: AbstractMineZoSingleColumnItemBinder.SingleColumnFeedViewHolder) : OptimizedFollowNoteTextView.OnTextChangeListener {

    override fun onTextChanged() {
        view.onItemClicked(feed)
    }

    override fun onTextStateChanged(init: Boolean, status: Int, showTopic: Boolean) {
        // All three fields are written before updateFeed, so that call receives the feed already
        // holding the new status, init flag and topic flag.
        feed.currentContentStatus = status
        feed.initState = init
        feed.shownTopic = showTopic
        binder.updateFeed(holder, feed)
    }
}
