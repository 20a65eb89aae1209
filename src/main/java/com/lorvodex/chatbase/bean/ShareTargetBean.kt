package com.lorvodex.chatbase.bean

/**
 * A chat the share screen offers to share into: a user (type 1) or a group (type 2), with its name, picture, the
 * follow relation ("both": they follow each other), the official badge, a group's member count and when the chat
 * was last active (recent chats, newest first).
 */
class ShareTargetBean {
    var id: String = ""
    var targetName: String = ""
    var image: String = ""
    var followStatus: String = ""
    var officialVerifyType: Int = 0
    var type: Int = 1
    var groupUserNum: Int = 0
    var lastActivatedAt: Long = 0
}
