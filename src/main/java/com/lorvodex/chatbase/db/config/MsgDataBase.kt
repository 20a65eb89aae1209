package com.lorvodex.chatbase.db.config

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.lorvodex.chatbase.db.dao.ChatDao
import com.lorvodex.chatbase.db.dao.ChatSetDao
import com.lorvodex.chatbase.db.dao.ExtenseChatDao
import com.lorvodex.chatbase.db.dao.MsgHeaderDao
import com.lorvodex.chatbase.db.dao.GroupChatDao
import com.lorvodex.chatbase.db.dao.MessageDao
import com.lorvodex.chatbase.db.dao.UserDao
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The IM local database (SQLite): messages, 1:1 chats, users and group chats. Each row keeps its entity
 * as JSON next to the columns the queries select and order by; the DAOs read and write them.
 */
class MsgDataBase(context: Context, name: String = "im_msg.db") : SQLiteOpenHelper(context, name, null, 1) {

    internal val gson = Gson()

    private val messageDao by lazy { MessageDao(this) }
    private val chatDao by lazy { ChatDao(this) }
    private val userDao by lazy { UserDao(this) }
    private val groupChatDao by lazy { GroupChatDao(this) }
    private val extenseChatDao by lazy { ExtenseChatDao(this) }
    private val msgHeaderDao by lazy { MsgHeaderDao(this) }
    private val chatSetDao by lazy { ChatSetDao(this) }

    /** The name of each table after a row of it was written or deleted. */
    val changes: Subject<String> = PublishSubject.create<String>().toSerialized()

    fun messageDataCacheDao(): MessageDao = messageDao
    fun chatDataCacheDao(): ChatDao = chatDao
    fun userDataCacheDao(): UserDao = userDao
    fun groupChatDataCacheDao(): GroupChatDao = groupChatDao
    fun extenseChatCacheDao(): ExtenseChatDao = extenseChatDao
    fun msgHeaderDao(): MsgHeaderDao = msgHeaderDao
    fun chatSetDao(): ChatSetDao = chatSetDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE message (uuid TEXT PRIMARY KEY, local_chat_id TEXT, local_group_chat_id TEXT, " +
                "msg_id TEXT, store_id INTEGER, create_time INTEGER, content_type INTEGER, has_read INTEGER, json TEXT)")
        db.execSQL("CREATE INDEX message_chat ON message (local_chat_id, store_id)")
        db.execSQL("CREATE INDEX message_group ON message (local_group_chat_id, store_id)")
        db.execSQL("CREATE TABLE chat (local_id TEXT PRIMARY KEY, last_activated_at INTEGER, json TEXT)")
        db.execSQL("CREATE TABLE user (local_id TEXT PRIMARY KEY, json TEXT)")
        db.execSQL("CREATE TABLE group_chat (local_id TEXT PRIMARY KEY, last_activated_at INTEGER, json TEXT)")
        db.execSQL("CREATE TABLE extense_chat (local_id TEXT PRIMARY KEY, last_activated_at INTEGER, json TEXT)")
        db.execSQL("CREATE TABLE msg_header (local_id TEXT PRIMARY KEY, json TEXT)")
        db.execSQL("CREATE TABLE chat_set (local_id TEXT PRIMARY KEY, last_activated_at INTEGER, json TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /** The entities of `table` whose rows match `where`, in `order`, as `type`. */
    internal fun <T> query(type: Class<T>, table: String, where: String, args: Array<String>, order: String? = null,
                           limit: String? = null): List<T> {
        val list = ArrayList<T>()
        readableDatabase.query(table, arrayOf("json"), where, args, null, null, order, limit).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), type))
            }
        }
        return list
    }

    /** Inserts the row, or replaces the row of the same key. */
    internal fun put(table: String, values: ContentValues, entity: Any) {
        values.put("json", gson.toJson(entity))
        writableDatabase.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        changes.onNext(table)
    }

    /** Deletes the rows of `table` that match `where`. */
    internal fun remove(table: String, where: String, args: Array<String>) {
        writableDatabase.delete(table, where, args)
        changes.onNext(table)
    }
}
