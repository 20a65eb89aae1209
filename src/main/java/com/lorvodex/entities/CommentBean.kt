package com.lorvodex.entities

import com.google.gson.annotations.SerializedName

/**
 * A comment on a note as the comment endpoints return it: its id, text and the users it
 * mentions (@), plus the text once parsed into spans (mentions, emoji) for display, which is
 * set on the client and never sent.
 */
data class CommentBean(
        @SerializedName("id") var id: String = "",
        @SerializedName("content") var content: String = "",
        @SerializedName("at_users") var ats: ArrayList<AtUserInfo>? = null
) {
    @Transient
    var richContent: CharSequence? = null
}
