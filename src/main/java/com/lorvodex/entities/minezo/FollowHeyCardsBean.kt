package com.lorvodex.entities.minezo

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.hey.HeyFollowUser

/**
 * The follow feed's row of recommended hey cards, shown at feed position `position`: one card per
 * author (content), each with the author and that author's heys.
 */
class FollowHeyCardsBean @JvmOverloads constructor(
        @SerializedName("position")
        var position: Int = 0,
        @SerializedName("content")
        var content: List<CardContent>? = null) {

    /**
     * One author's card: the author and the heys shown on it (the cover is the first one not yet
     * viewed).
     */
    class CardContent @JvmOverloads constructor(
            @SerializedName("user")
            var user: HeyFollowUser? = null,
            @SerializedName("hey_list")
            var hey_list: List<CardHey>? = null)

    /**
     * A hey on a card: id, media type (1 photo, 2 video), media url, cover image and whether it
     * has been viewed.
     */
    class CardHey @JvmOverloads constructor(
            @SerializedName("id")
            var id: Long = 0,
            @SerializedName("type")
            var type: Int = 0,
            @SerializedName("url")
            var url: String = "",
            @SerializedName("cover_image")
            var cover_image: String = "",
            @SerializedName("viewed")
            var viewed: Boolean = false)
}
