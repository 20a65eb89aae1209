/*
 * Stores group chats in the group_chat table through MsgDataBase, keyed by localGroupChatId and
 * sorted by lastActivatedAt; each write or delete emits "group_chat" on MsgDataBase.changes.
 */
package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import app.core.account.AccountManager
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.GroupChat

/** Reads and writes the group chat rows. */
class GroupChatDao(private val db: MsgDataBase) {

    /**
     * An existing key is replaced (CONFLICT_REPLACE), so the row always holds the latest JSON.
     */
    fun insert(groupChat: GroupChat) {
        db.put(TABLE, ContentValues().apply {
            put("local_id", groupChat.localGroupChatId)
            put("last_activated_at", groupChat.lastActivatedAt)
        }, groupChat)
    }

    /**
     * Update is the same replace-by-key write.
     */
    fun update(groupChat: GroupChat) = insert(groupChat)

    fun insert(groupChats: List<GroupChat>) = groupChats.forEach { insert(it) }

    fun update(groupChats: List<GroupChat>) = insert(groupChats)

    /**
     * Removes only the group_chat row, not the group's messages in the message table.
     */
    fun delete(localGroupChatId: String) = db.remove(TABLE, "local_id = ?", arrayOf(localGroupChatId))

    /**
     * This runs one delete and one changes event per key.
     */
    fun deleteGroupChatList(localGroupChatIds: List<String>) = localGroupChatIds.forEach { delete(it) }

    /** The signed-in user's group chats, the most recently active first (equal times by key: a row written again keeps its place). */
    fun getRecentlyGroupChat(): List<GroupChat> = db.query(GroupChat::class.java, TABLE, "local_id LIKE ?",
            arrayOf("%@" + AccountManager.getUserAccount().userid), "last_activated_at DESC, local_id")

    /**
     * Null when no row has this key.
     */
    fun getGroupChatByLocalId(localGroupChatId: String): GroupChat? =
            db.query(GroupChat::class.java, TABLE, "local_id = ?", arrayOf(localGroupChatId)).firstOrNull()

    companion object {
        const val TABLE = "group_chat"
    }
}
