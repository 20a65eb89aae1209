package com.lorvodex.chatbase.bean.postbody

import com.google.gson.annotations.SerializedName

/** The body of the group calls that name users (add/remove members or admins, create a group). */
class GroupChatCommonPostBody {
    @SerializedName("group_id")
    var groupId: String = ""
    @SerializedName("user_ids")
    val userIds: ArrayList<String> = ArrayList()
    @SerializedName("group_name")
    var groupName: String = ""
    @SerializedName("group_type")
    var groupType: Int = 0
    var announcement: String = ""
    var avatar: String = ""
}
