package com.lorvodex.chatbase.db.entity

/**
 * A chat of another kind listed with the chats (extenseChatType "club": a club the user is in, opened by
 * its link), keyed by localExtenseChatId "<extenseChatId>#<type>@<own user id>".
 */
class ExtenseChat : CommonChat() {
    var extenseChatId: String = ""
    var localExtenseChatId: String = ""
    var extenseChatType: String = ""
    var extenseChatName: String = ""
    var extenseChatAvatar: String = ""
    var extenseChatLink: String = ""
    var lastMsgId: String = ""
    var lastMsgContent: String = ""
    override var lastActivatedAt: Long = 0
    var unreadCount: Int = 0
    /** Unread messages that show only as a dot. */
    var silentUnreadCount: Int = 0
    var isMute: Boolean = false
}
