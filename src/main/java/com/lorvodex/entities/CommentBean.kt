package com.lorvodex.entities

import android.text.SpannableStringBuilder
import com.google.gson.annotations.SerializedName

/**
 * A comment on a note as the comment endpoints return it: its id, text and the users it
 * mentions (@), its time, like state and count, the first replies the list embeds with the
 * number of all replies, the comment it answers, its author, its tags (is_author, view_follow,
 * author_iron_fans, author_liked) and track id; plus, set on the client and never sent,
 * the text once parsed into spans (mentions, emoji), its shown time, and the top comment a
 * reply is listed under.
 */
data class CommentBean(
        @SerializedName("id") var id: String = "",
        @SerializedName("content") var content: String = "",
        @SerializedName("at_users") var ats: ArrayList<AtUserInfo>? = null,
        @SerializedName("time") var time: Long = 0,
        @SerializedName("liked") var isLiked: Boolean = false,
        @SerializedName("like_count") var likeCount: Long = 0,
        @SerializedName("sub_comment_count") var subCommentCount: Int = 0,
        @SerializedName("sub_comments") var subComments: ArrayList<CommentBean> = ArrayList(),
        @SerializedName("target_comment") var targetComment: CommentBean? = null,
        @SerializedName("user") var user: BaseUserBean = BaseUserBean(),
        @SerializedName("show_tags") var showTag: ArrayList<String> = ArrayList(),
        @SerializedName("track_id") var trackId: String = ""
) {
    /** The id of the comment this one answers, "" for a top comment. */
    val targetCommentId: String
        get() = targetComment?.id ?: ""

    /** The id of the top comment a reply is listed under, "" for a top comment. */
    val parentCommentId: String
        get() = parentComment?.id ?: ""

    @Transient
    var richContent: SpannableStringBuilder = SpannableStringBuilder()

    @Transient
    var parseTimeStr: CharSequence = ""

    @Transient
    var parentComment: CommentBean? = null
}
