package com.lorvodex.chatbase.db.entity

/**
 * One 1:1 chat row of the chat list, keyed by localChatUserId "<peer id>@<own user id>": the peer, the
 * last message, the unread count and the range of server store ids held locally; bottomInfo is the
 * peer's bottom menus as JSON;
 * official chats (official accounts) are listed in their own box, stranger chats in theirs.
 */
class Chat : CommonChat() {
    var chatId: String = ""
    var localChatUserId: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var lastMsgId: String = ""
    var lastMsgContent: String = ""
    override var lastActivatedAt: Long = 0
    var unreadCount: Int = 0
    var maxStoreId: Int = 0
    var minStoreId: Int = 0
    var bottomInfo: String = ""
    var isStranger: Boolean = false
    var isOfficial: Boolean = false
    var officialVerifyType: Int = 0
    var mute: Boolean = false
    var isBlocked: Boolean = false
    var type: String = ""
    var newNote: Int = 0
    var readStoreId: Int = 0
}
