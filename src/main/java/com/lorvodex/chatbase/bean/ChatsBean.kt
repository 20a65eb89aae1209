package com.lorvodex.chatbase.bean

/** A page of the signed-in user's 1:1 chats. */
class ChatsBean {
    var page: Int = 0
    var chats: ArrayList<ChatBean> = ArrayList()
}
