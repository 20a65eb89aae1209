/*
 * Models a comment listing: a total and nullable comments, each with optional sender and recipient
 * users.
 */
package com.lorvodex.hey.heylist.comment.bean

import androidx.annotation.Keep

@Keep
data class HeyDetailCommentBean(val total: Int, val comments: List<CommentBean>?) {
    @Keep
    data class CommentBean(val comment_id: Long, val content: String, val create_time: String, val from_user: ReplierBean?, val to_user: ReplyeeBean?) {
        @Keep
        data class ReplierBean(val user_id: String, var name: String, val portrait: String)

        /**
         * The recipient record holds comment_id as a String, unlike the Long comment_id of
         * CommentBean.
         */
        @Keep
        data class ReplyeeBean(val user_id: String, var name: String, val portrait: String, val comment_id: String)
    }
}
