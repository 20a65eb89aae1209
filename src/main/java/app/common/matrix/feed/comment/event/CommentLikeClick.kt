package app.common.matrix.feed.comment.event

import com.lorvodex.entities.CommentBean

/**
 * A tap on a comment's like button: the row's adapter position, its comment and whether it is a
 * reply (a sub comment) or a top comment.
 */
data class CommentLikeClick(
        val position: Int,
        val comment: CommentBean,
        val isSubComment: Boolean
)
