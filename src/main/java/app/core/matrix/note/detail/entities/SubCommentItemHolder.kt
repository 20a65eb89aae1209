package app.core.matrix.note.detail.entities

import com.lorvodex.entities.CommentBean
import note.detail.comment.CommentHolder

/**
 * A reply in a note's comment list, under its top comment (comment.parentComment); noteUserId is
 * the note's author, isLastComment marks the last reply of a thread that has no more to load.
 */
data class SubCommentItemHolder(
        val comment: CommentBean,
        val noteUserId: String?,
        val isLastComment: Boolean = false
) : CommentHolder {

    /** Declared outside the constructor, so it is left out of equals, hashCode and copy. */
    var isNeedHighLightBackGround = false

    override fun comment(): CommentBean = comment
}
