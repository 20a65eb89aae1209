package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.Message

/**
 * Reads and writes the message table. Lists "desc" are newest first (by store id, then creation time);
 * messages not yet acknowledged by the server (store id 0) count as the newest.
 */
class MessageDao(private val db: MsgDataBase) {

    private val storeDesc = "CASE store_id WHEN 0 THEN 1 ELSE 0 END DESC, store_id DESC, create_time DESC"

    fun insert(message: Message) {
        db.put(TABLE, values(message), message)
    }

    fun update(message: Message) {
        db.put(TABLE, values(message), message)
    }

    fun delete(uuid: String) {
        db.remove(TABLE, "uuid = ?", arrayOf(uuid))
    }

    /** Each group chat's (key) messages up to its start store id (value: the one below the first kept on the server). */
    fun deleteGroupChatExpireMsgList(startStoreIds: Map<String, Int>) {
        startStoreIds.forEach { (key, start) ->
            db.remove(TABLE, "local_group_chat_id = ? AND store_id > 0 AND store_id <= ?", arrayOf(key, start.toString()))
        }
    }

    /** Each 1:1 chat's (key) messages up to its start store id (value: the one below the first kept on the server). */
    fun deleteExpireMsgList(startStoreIds: Map<String, Int>) {
        startStoreIds.forEach { (key, start) ->
            db.remove(TABLE, "local_chat_id = ? AND store_id > 0 AND store_id <= ?", arrayOf(key, start.toString()))
        }
    }

    /** All messages of these 1:1 chats. */
    fun deleteByLocalChatIds(localChatIds: List<String>) {
        localChatIds.forEach { db.remove(TABLE, "local_chat_id = ?", arrayOf(it)) }
    }

    /** All messages of these group chats. */
    fun deleteExpireMsgList(localGroupChatIds: List<String>) {
        localGroupChatIds.forEach { db.remove(TABLE, "local_group_chat_id = ?", arrayOf(it)) }
    }

    fun getMsgByUUID(uuid: String): Message? =
            db.query(Message::class.java, TABLE, "uuid = ?", arrayOf(uuid)).firstOrNull()

    fun getMsgById(msgId: String): Message? =
            db.query(Message::class.java, TABLE, "msg_id = ?", arrayOf(msgId)).firstOrNull()

    /** A chat's newest `limit` messages. */
    fun getMsgByStoreIdDesc(localChatId: String, limit: Int): List<Message> =
            db.query(Message::class.java, TABLE, "local_chat_id = ?", arrayOf(localChatId), storeDesc, limit.toString())

    /** A chat's `limit` messages from store id `storeId` down. */
    fun getMsgByStoreIdDesc(localChatId: String, storeId: Int, limit: Int): List<Message> =
            db.query(Message::class.java, TABLE, "local_chat_id = ? AND store_id <= ? AND store_id > 0",
                    arrayOf(localChatId, storeId.toString()), storeDesc, limit.toString())

    fun getGroupMsgByStoreIdDesc(localGroupChatId: String, limit: Int): List<Message> =
            db.query(Message::class.java, TABLE, "local_group_chat_id = ?", arrayOf(localGroupChatId), storeDesc, limit.toString())

    fun getGroupMsgByStoreIdDesc(localGroupChatId: String, storeId: Int, limit: Int): List<Message> =
            db.query(Message::class.java, TABLE, "local_group_chat_id = ? AND store_id <= ? AND store_id > 0",
                    arrayOf(localGroupChatId, storeId.toString()), storeDesc, limit.toString())

    /** `limit` messages of a chat, newest first, after skipping the newest `offset`. */
    fun getMsgByStoreIdDescWithOffset(localChatId: String, limit: Int, offset: Int): Message? =
            db.query(Message::class.java, TABLE, "local_chat_id = ?", arrayOf(localChatId), storeDesc,
                    "$offset, $limit").firstOrNull()

    /** A chat's messages created after startTime and before endTime, newest first. */
    fun getMsgByTimeDesc(localChatId: String, startTime: Long, endTime: Long): List<Message> =
            db.query(Message::class.java, TABLE, "local_chat_id = ? AND create_time > ? AND create_time < ?",
                    arrayOf(localChatId, startTime.toString(), endTime.toString()), "create_time DESC")

    fun getGroupMsgByTimeDesc(localGroupChatId: String, startTime: Long, endTime: Long): List<Message> =
            db.query(Message::class.java, TABLE, "local_group_chat_id = ? AND create_time > ? AND create_time < ?",
                    arrayOf(localGroupChatId, startTime.toString(), endTime.toString()), "create_time DESC")

    /** How many messages of the chat were created at or after createTime and are unread. */
    fun getUnReadCountByMsgCreateTime(localChatId: String, createTime: Long): Int {
        db.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE local_chat_id = ? AND create_time >= ? AND has_read = 0",
                arrayOf(localChatId, createTime.toString())).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    fun getSpecifiedMsgTypeByLocalChatId(localChatId: String, contentType: Int): List<Message> =
            db.query(Message::class.java, TABLE, "local_chat_id = ? AND content_type = ?",
                    arrayOf(localChatId, contentType.toString()), storeDesc)

    fun getSpecifiedMsgTypeByLocalGroupChatId(localGroupChatId: String, contentType: Int): List<Message> =
            db.query(Message::class.java, TABLE, "local_group_chat_id = ? AND content_type = ?",
                    arrayOf(localGroupChatId, contentType.toString()), storeDesc)

    fun updateMsgAnimPlayed(uuid: String) {
        getMsgByUUID(uuid)?.let {
            it.hasPlayAnim = true
            update(it)
        }
    }

    /** Marks every message of the chat seen (or not). */
    fun updateMessageImpression(localChatId: String, impression: Boolean) {
        for (message in db.query(Message::class.java, TABLE, "local_chat_id = ?", arrayOf(localChatId))) {
            message.hasImpression = impression
            update(message)
        }
    }

    private fun values(message: Message) = ContentValues().apply {
        put("uuid", message.uuid)
        put("local_chat_id", message.localChatUserId)
        put("local_group_chat_id", message.localGroupChatId)
        put("msg_id", message.msgId)
        put("store_id", message.storeId)
        put("create_time", message.createTime)
        put("content_type", message.contentType)
        put("has_read", if (message.hasRead) 1 else 0)
    }

    companion object {
        const val TABLE = "message"
    }
}
