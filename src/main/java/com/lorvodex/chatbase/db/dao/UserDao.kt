package com.lorvodex.chatbase.db.dao

import android.content.ContentValues
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.entity.User

/** Reads and writes the chat users. */
class UserDao(private val db: MsgDataBase) {

    fun insert(user: User) {
        db.put(TABLE, ContentValues().apply { put("local_id", user.localUserId) }, user)
    }

    fun update(user: User) = insert(user)

    fun getUserById(localUserId: String): User? =
            db.query(User::class.java, TABLE, "local_id = ?", arrayOf(localUserId)).firstOrNull()

    companion object {
        const val TABLE = "user"
    }
}
