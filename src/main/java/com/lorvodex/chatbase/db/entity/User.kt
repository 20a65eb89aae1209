package com.lorvodex.chatbase.db.entity

/** A chat peer as stored locally, keyed by localUserId "<user id>@<own user id>"; a group member by
 * "<user id>#<group id>@<own user id>", with their role in that group. */
class User {
    var userId: String = ""
    var localUserId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var officialVerifyType: Int = 0
    var isFriend: Boolean = false
    var isMute: Boolean = false
    var isBlock: Boolean = false
    var isOfficial: Boolean = false
    var groupId: String = ""
    var groupRole: String = ""
}
