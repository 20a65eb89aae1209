package app.bean

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.CommentBean

/**
 * 【笔记】详情页关闭了评论盖楼时，新评论
 */
data class CommentNewBean(
        @SerializedName("comment_info") var commentBean: CommentBean = CommentBean(),
        @SerializedName("toast") var toast: String = ""
)
