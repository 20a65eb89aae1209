package app.notedetail.events

import com.lorvodex.entities.CommentBean

/**
 * A tap (or, with isLongClick, a long press) on a comment row of the note page: the row's adapter
 * position and comment, whether the viewer wrote the note (and so may delete any comment) and
 * whether the viewer wrote this comment.
 */
data class NoteFeedAction(
        val position: Int,
        val comment: CommentBean,
        val canDelete: Boolean,
        val isMyComment: Boolean,
        val isLongClick: Boolean
)
