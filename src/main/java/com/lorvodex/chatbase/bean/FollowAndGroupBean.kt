package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/**
 * A followed user (type 0) or a group chat of the signed-in user (any other type) whose name holds the share
 * screen's search keyword: its id, name, picture, follow relation and official badge.
 */
class FollowAndGroupBean {
    var id: String = ""
    var title: String = ""
    var image: String = ""
    @SerializedName("fstatus")
    var followStatus: String = ""
    @SerializedName("red_official_verify_type")
    var officialVerifyType: Int = 0
    var type: Int = 0
}

/** A page of followed users and group chats found by a keyword, with the page to ask for next. */
class FollowAndGroupResultBean {
    var chats: List<FollowAndGroupBean> = ArrayList()
    var page: Int = 0
}
