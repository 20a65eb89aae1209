package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName
import com.lorvodex.entities.chat.ChatBottomConfig

/** The peer of a 1:1 chat as the chat list describes them: name, avatar, relation, the chat's mute and block, its bottom menus. */
class ChatInfo {
    var nickname: String = ""
    var avatar: String = ""
    @SerializedName("official_verify_type")
    var officialVerifyType: Int = 0
    @SerializedName("is_friend")
    var isFriend: Boolean = false
    @SerializedName("is_official")
    var isOfficial: Boolean = false
    @SerializedName("is_blocked")
    var isBlocked: Boolean = false
    @SerializedName("is_muted")
    var isMuted: Boolean = false
    @SerializedName("bottom_config")
    var bottomConfig: List<ChatBottomConfig> = emptyList()
}
