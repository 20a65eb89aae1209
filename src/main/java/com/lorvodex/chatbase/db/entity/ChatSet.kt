package com.lorvodex.chatbase.db.entity

/**
 * A box row of the chat list that stands for a set of chats or notices (type "stranger", "official",
 * "customService", "sysNotification", "pushNotification"), keyed by localChatSetId "<chatSetId>@<own user id>".
 */
class ChatSet : CommonChat() {
    var chatSetId: String = ""
    var localChatSetId: String = ""
    var type: String = ""
    var name: String = ""
    var avatar: String = ""
    var lastMsgId: String = ""
    var lastMsgContent: String = ""
    override var lastActivatedAt: Long = 0
    var unreadCount: Int = 0
}
