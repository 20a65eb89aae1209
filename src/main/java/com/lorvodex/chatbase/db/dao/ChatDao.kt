package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import app.core.account.AccountManager
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.Chat

/** Reads and writes the 1:1 chat rows. */
class ChatDao(private val db: MsgDataBase) {

    fun insert(chat: Chat) {
        db.put(TABLE, ContentValues().apply {
            put("local_id", chat.localChatUserId)
            put("last_activated_at", chat.lastActivatedAt)
        }, chat)
    }

    fun update(chat: Chat) = insert(chat)

    fun insert(chats: List<Chat>) = chats.forEach { insert(it) }

    fun update(chats: List<Chat>) = insert(chats)

    fun deleteChatList(localChatUserIds: List<String>) = localChatUserIds.forEach { delete(it) }

    fun delete(localChatUserId: String) {
        db.remove(TABLE, "local_id = ?", arrayOf(localChatUserId))
    }

    fun getChatByLocalId(localChatUserId: String): Chat? =
            db.query(Chat::class.java, TABLE, "local_id = ?", arrayOf(localChatUserId)).firstOrNull()

    /** The signed-in user's chats (keys ending in "@<own user id>"), the most recently active first (equal times by
     * key: a row written again keeps its place). */
    fun getRecentlyChat(): List<Chat> = db.query(Chat::class.java, TABLE, "local_id LIKE ?",
            arrayOf("%@" + AccountManager.getUserAccount().userid), "last_activated_at DESC, local_id")

    /** The chat is no longer with a stranger (one now writes to the peer). */
    fun updateStrangeShap(localChatUserId: String) {
        getChatByLocalId(localChatUserId)?.let {
            it.isStranger = false
            update(it)
        }
    }

    companion object {
        const val TABLE = "chat"
    }
}
