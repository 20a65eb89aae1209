package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.ChatSet

/** Keeps each box row of the chat list as it was last opened (its lastActivatedAt is when it was read). */
class ChatSetDao(private val db: MsgDataBase) {

    fun insert(chatSet: ChatSet) {
        db.put(TABLE, ContentValues().apply {
            put("local_id", chatSet.localChatSetId)
            put("last_activated_at", chatSet.lastActivatedAt)
        }, chatSet)
    }

    fun getChatSet(localChatSetId: String): ChatSet? =
            db.query(ChatSet::class.java, TABLE, "local_id = ?", arrayOf(localChatSetId)).firstOrNull()

    companion object {
        const val TABLE = "chat_set"
    }
}
