package com.lorvodex.matrix.v2.profile.follow.entities

import com.google.gson.annotations.SerializedName

/**
 * A recommended tag (topic) of the followed-tags list: what the tag rows show, whether the user
 * follows it (inlikes) and the link its row opens.
 */
data class RecommendTag(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val type: String = "",
    @SerializedName("discuss_count")
    val discussCount: Int = 0,
    var inlikes: Boolean = false,
    val link: String = ""
)
