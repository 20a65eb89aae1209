package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/**
 * A group chat as the IM server describes it (group info, keyed by group id): name, picture, announcement,
 * member count and limit, the signed-in user's role in it (master, admin, normal; "invalid" once they are out),
 * whether they muted it, its type and whether it is silenced (banned_type 1). Kept into the local GroupChat row.
 */
data class GroupChatInfoBean(
        @SerializedName("group_id") var groupId: String = "",
        @SerializedName("group_name") var groupName: String = "",
        @SerializedName("group_image") var image: String = "",
        @SerializedName("group_announcement") var announcement: String = "",
        @SerializedName("user_num") var userNum: Int = 0,
        @SerializedName("user_num_limit") var userNumLimit: Int = 1000,
        var role: String = "normal",
        var mute: Boolean = false,
        @SerializedName("group_type") var groupType: String = "",
        @SerializedName("banned_type") var bannedType: Int = 0) {

    /** A fans group (type 1; a normal group is type 0): the only kind that can be silenced. */
    fun isFansGroup(): Boolean = groupType == "1"

    /** Silenced: only the group's managers may write. */
    fun isBanned(): Boolean = bannedType == 1
}
