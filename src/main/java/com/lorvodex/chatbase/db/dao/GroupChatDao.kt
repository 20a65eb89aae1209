package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.GroupChat

/** Reads and writes the group chat rows. */
class GroupChatDao(private val db: MsgDataBase) {

    fun insert(groupChat: GroupChat) {
        db.put(TABLE, ContentValues().apply {
            put("local_id", groupChat.localGroupChatId)
            put("last_activated_at", groupChat.lastActivatedAt)
        }, groupChat)
    }

    fun update(groupChat: GroupChat) = insert(groupChat)

    fun getGroupChatByLocalId(localGroupChatId: String): GroupChat? =
            db.query(GroupChat::class.java, TABLE, "local_id = ?", arrayOf(localGroupChatId)).firstOrNull()

    companion object {
        const val TABLE = "group_chat"
    }
}
