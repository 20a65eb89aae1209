package com.lorvodex.chatbase.db.entity

/** The message list's first row: the signed-in user's (id) unread likes and collects, new fans, comments and @s. */
class MsgHeader : CommonChat() {
    var id: String = ""
    var like: Int = 0
    var fans: Int = 0
    var comment: Int = 0
    override var lastActivatedAt: Long = 0
}
