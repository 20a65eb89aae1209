package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/**
 * A 1:1 chat of the signed-in user as the IM server lists it: the peer, the store-id range of its messages kept on
 * the server (none left when start equals max), its last message and the peer's info.
 */
class ChatBean {
    @SerializedName("chat_user_id")
    var chatUserId: String = ""
    @SerializedName("start_store_id")
    var startStoreId: Int = 0
    @SerializedName("max_store_id")
    var maxStoreId: Int = 0
    @SerializedName("last_msg_content")
    var lastMsgContent: String = ""
    @SerializedName("last_msg_time")
    var lastMsgTime: Long = 0
    var info: ChatInfo? = null
}
