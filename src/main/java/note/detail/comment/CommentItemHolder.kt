/*
 * Wraps a CommentBean with noteUserId as a CommentHolder whose comment() returns that same bean.
 */
package note.detail.comment

import com.lorvodex.entities.CommentBean

data class CommentItemHolder(
        val comment: CommentBean,
        val noteUserId: String?
) : CommentHolder {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy all ignore this
     * flag.
     */
    var isNeedHighLightBackGround = false

    override fun comment(): CommentBean {
       return comment
    }
}
