/*
 * Callback for the comment dialog's count stream: it changes the count stored on the NoteFeed and
 * then refreshes one adapter row. The Int half of the pair is ignored.
 */
package com.lorvodex.matrix.follow.doublerow

import com.lorvodex.matrix.minezo.entities.NoteFeed
import shared.core.matrix.widgets.comment.payload.NotePayload

/** Adjusts the note's comment count after a comment was added or removed. */
class CommentCountUpdater(
    private val feed: NoteFeed,
    private val fragment: DoubleRowMineZoFragment,
    private val position: Int
) : (Pair<Int, Boolean>) -> Unit {

    override fun invoke(addStatus: Pair<Int, Boolean>) {
        // True adds one and false subtracts one, with no lower bound, so a count of 0 becomes -1
        // after a removal.
        if (addStatus.second) {
            val it = feed
            it.commentsCount = it.commentsCount + 1L
        } else {
            val it2 = feed
            it2.commentsCount = it2.commentsCount - 1L
        }
        // The COMMENT payload marks this as a partial change, not a full item change.
        fragment.adapter.notifyItemChanged(position, NotePayload.COMMENT)
    }
}
