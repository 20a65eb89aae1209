package com.lorvodex.chatbase.db.entity

/**
 * A stored chat message. Keys: localChatUserId "<peer id>@<own user id>" for a 1:1 chat,
 * localGroupChatId "<group id>@<own user id>" for a group chat, localMsgId "<uuid>@<sender id>".
 * storeId is the server's order within the chat (0 while not yet acknowledged); pushStatus is the
 * send state (0 sending/sent, 1 failed, -1 not sent yet); voiceState 0 while a voice is being recorded.
 */
class Message {
    var msgId: String = ""
    var uuid: String = ""
    var localMsgId: String = ""
    var chatId: String = ""
    var localChatUserId: String = ""
    var groupId: String = ""
    var localGroupChatId: String = ""
    var isGroupChat: Boolean = false
    var senderId: String = ""
    var receiverId: String = ""
    var content: String = ""
    var command: String = ""
    var contentType: Int = 0
    var msgType: Int = 0
    var createTime: Long = 0
    var storeId: Int = 0
    var hasRead: Boolean = false
    var hasPlayAnim: Boolean = false
    var hasImpression: Boolean = false
    var pushStatus: Int = 0
    var voiceState: Int = 1
}
