package com.lorvodex.chatbase.bean

/** A page of the signed-in user's group chats. */
class GroupChatsBean {
    var page: Int = 0
    var chats: ArrayList<GroupChatBean> = ArrayList()
}
