package com.lorvodex.chatbase.db.entity

/** A chat peer as stored locally, keyed by localUserId "<user id>@<own user id>". */
class User {
    var userId: String = ""
    var localUserId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var officialVerifyType: Int = 0
    var isFriend: Boolean = false
}
