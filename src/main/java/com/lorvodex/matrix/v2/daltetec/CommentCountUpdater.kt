/*
 * Applies one comment-count change to the captured note and refreshes that adapter row.
 */
package com.lorvodex.matrix.v2.daltetec

import app.lib.matrix.feed.note.payload.FeedPayload
import com.lorvodex.matrix.minezo.entities.NoteFeed

internal class CommentCountUpdater(val /* captured value */ noteFeed: NoteFeed, val /* captured value */ controller: DalteTecController, post: Boolean, val /* captured value */ position: Int) : (Pair<Int, Boolean>) -> Unit {
    override fun invoke(p1: Pair<Int, Boolean>) {
        run {
            // The Boolean picks the direction: with commentsCount 5, a pair (n, true) sets 6 and
            // (n, false) sets 4.
            noteFeed.setCommentsCount(if (p1.second) noteFeed.commentsCount + 1L else noteFeed.commentsCount - 1L)
            // The COMMENT payload lets the adapter rebind just that part of the row.
            controller.adapter.notifyItemChanged(position, FeedPayload.COMMENT)
        }
    }
}
