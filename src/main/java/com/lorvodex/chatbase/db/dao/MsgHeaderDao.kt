package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.MsgHeader

/** Reads and writes the message list's header row of each user (keyed by the user's id). */
class MsgHeaderDao(private val db: MsgDataBase) {

    fun insert(header: MsgHeader) {
        db.put(TABLE, ContentValues().apply { put("local_id", header.id) }, header)
    }

    fun getMsgHeader(userId: String): MsgHeader? =
            db.query(MsgHeader::class.java, TABLE, "local_id = ?", arrayOf(userId)).firstOrNull()

    companion object {
        const val TABLE = "msg_header"
    }
}
