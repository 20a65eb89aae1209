/*
 * Holds a page of comments with the user id, illegal info, and the total and first-level counts,
 * which Gson reads from snake_case keys; every field has a default.
 */
package comment.model

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.CommentBean
import com.lorvodex.entities.IllegalInfo

data class CommentList(
    @SerializedName("user_id")
    val userId: String = "",
    @SerializedName("comment_count")
    val commentCount: Int = 0,
    @SerializedName("comment_count_l1")
    val firstCommentCount: Int = 0,
    @SerializedName("illegal_info")
    val illegalInfo: IllegalInfo = IllegalInfo(),
    val comments: List<CommentBean> = emptyList()
)
