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

    /** The users whose key matches the LIKE pattern (a group's members: "%<group id>@<own id>"). */
    fun getUsersLike(pattern: String): List<User> =
            db.query(User::class.java, TABLE, "local_id LIKE ?", arrayOf(pattern))

    fun delete(localUserId: String) {
        db.writableDatabase.delete(TABLE, "local_id = ?", arrayOf(localUserId))
    }

    companion object {
        const val TABLE = "user"
    }
}
