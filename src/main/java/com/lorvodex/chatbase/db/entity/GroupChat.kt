/*
 * Holds one group chat's list row: MsgDbManager.updateGroupChat folds each stored message into its
 * last message, store id range and unread count, and saveGroupInfo fills in what the server
 * describes.
 */
package com.lorvodex.chatbase.db.entity

/** A group chat row, keyed by localGroupChatId "<group id>@<own user id>". */
class GroupChat : CommonChat() {
    var groupId: String = ""
    var localGroupChatId: String = ""
    var groupName: String = ""
    var groupImage: String = ""
    var lastMsgId: String = ""
    var lastMsgContent: String = ""
    override var lastActivatedAt: Long = 0
    var unreadCount: Int = 0
    var maxStoreId: Int = 0
    /**
     * Stays 0 until a message with a store id arrives; after that it is the lowest store id seen.
     */
    var minStoreId: Int = 0
    var groupAnnouncement: String = ""
    var groupTypeNew: Int = 0
    var isMute: Boolean = false
    var groupRole: String = ""
    var userNum: Int = 0
    var isBlocked: Boolean = false
    var atTypes: Int = 0
    var isAt: Boolean = false
    var readStoreId: Int = 0
    var isReadAnnouncement: Boolean = false
}
