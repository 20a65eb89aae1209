package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/**
 * One message as the IM server sends it (a chat's history). The chat saves each one into its local
 * Message table (hasRead is set by the loader before saving).
 */
class MessageBean {
    var id: String = ""
    var uuid: String = ""
    @SerializedName("store_id")
    var storeId: Int = 0
    @SerializedName("sender_id")
    var senderId: String = ""
    @SerializedName("receiver_id")
    var receiverId: String = ""
    @SerializedName("group_id")
    var groupId: String = ""
    @SerializedName("is_group_chat")
    var isGroupChat: Boolean = false
    @SerializedName("content_type")
    var contentType: Int = 0
    @SerializedName("message_type")
    var msgType: Int = 0
    var content: String = ""
    var command: String = ""
    @SerializedName("created_at")
    var createTime: Long = 0
    var hasRead: Boolean = false
}
