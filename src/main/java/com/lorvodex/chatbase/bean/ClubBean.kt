package com.lorvodex.chatbase.bean

/** A club the signed-in user is in, as the server lists it for the message list: its last message, counts and link. */
class ClubBean {
    var clubId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var link: String = ""
    var lastMsgContent: String = ""
    var lastMsgTime: Long = 0
    var messageCount: Int = 0
    var redDotCount: Int = 0
}
