package com.lorvodex.chatbase.bean

import com.google.gson.annotations.SerializedName

/**
 * A group chat of the signed-in user as the IM server lists it: the store-id range of its messages kept on the
 * server (none left when start equals max), its last message and the group's info.
 */
class GroupChatBean {
    @SerializedName("group_id")
    var groupId: String = ""
    @SerializedName("start_store_id")
    var startStoreId: Int = 0
    @SerializedName("max_store_id")
    var maxStoreId: Int = 0
    var mute: Boolean = false
    @SerializedName("last_msg_content")
    var lastMsgContent: String = ""
    @SerializedName("last_msg_time")
    var lastMsgTime: Long = 0
    var info: GroupChatInfoBean? = null
}
