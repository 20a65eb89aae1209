package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/** A page of a group's members as the IM server answers it. */
class GroupChatUserInfoBean {
    @SerializedName("user_infos")
    var userInfos: ArrayList<GroupChatUserInfo> = ArrayList()
    var page: Int = 0
    var total: Int = 0
}
