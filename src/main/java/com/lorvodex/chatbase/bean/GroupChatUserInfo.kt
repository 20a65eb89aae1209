package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/** A group member as the IM server lists them: id, nickname, avatar and role in the group (master, admin, normal). */
class GroupChatUserInfo {
    @SerializedName("user_id")
    var userId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var role: String = "normal"
    @SerializedName("official_verify_type")
    var officialVerifyType: Int = 0
    @SerializedName("follow_status")
    var followStatus: String = ""
}
