/*
 * Stores club rows in the extense_chat table through MsgDataBase, keyed by localExtenseChatId and
 * sorted by lastActivatedAt, with each write emitting the table name on MsgDataBase.changes.
 */
package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import app.core.account.AccountManager
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.ExtenseChat

/** Reads and writes the rows of the chats of other kinds (clubs). */
class ExtenseChatDao(private val db: MsgDataBase) {

    /**
     * MsgDataBase.put replaces a row with the same key, so insert also updates.
     */
    fun insert(chat: ExtenseChat) {
        db.put(TABLE, ContentValues().apply {
            put("local_id", chat.localExtenseChatId)
            put("last_activated_at", chat.lastActivatedAt)
        }, chat)
    }

    fun insert(chats: List<ExtenseChat>) = chats.forEach { insert(it) }

    fun update(chats: List<ExtenseChat>) = insert(chats)

    /**
     * Null when no row has this key.
     */
    fun getExtenseChatById(localExtenseChatId: String): ExtenseChat? =
            db.query(ExtenseChat::class.java, TABLE, "local_id = ?", arrayOf(localExtenseChatId)).firstOrNull()

    /** The signed-in user's rows, the most recently active first. */
    fun getRecentlyExtenseChat(): List<ExtenseChat> = db.query(ExtenseChat::class.java, TABLE, "local_id LIKE ?",
            arrayOf("%@" + AccountManager.getUserAccount().userid), "last_activated_at DESC")

    /**
     * Must match the table that MsgDataBase.onCreate makes.
     */
    companion object {
        const val TABLE = "extense_chat"
    }
}
