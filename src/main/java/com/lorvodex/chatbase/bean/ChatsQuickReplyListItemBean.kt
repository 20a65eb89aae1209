package com.lorvodex.chatbase.bean

/** One of the signed-in user's quick replies (a text the chat sends with a tap). */
class ChatsQuickReplyListItemBean {
    var id: String = ""
    var content: String = ""
}
