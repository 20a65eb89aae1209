package lib.common.chat.repository

import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.manager.MsgDbManager
import common.core.im.chat.ChatKeyUtils
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat message repository: when enabled, a chat's stored messages are read once into memory (prepare)
 * and its pages come from there instead of the database and server; refresh drops a chat's copy after it
 * changed. Keys are chat keys ("<id>@<own user id>"). Guess: off unless switched on (an experiment).
 */
object ChatRepository {
    @JvmStatic
    var isEnabled: Boolean = false

    private val chats = ConcurrentHashMap<String, List<Message>>()

    /** Reads the chat's (or group's) stored messages, newest first, into memory. */
    fun prepare(chatKey: String?, groupKey: String? = null) {
        if (!isEnabled) return
        val dao = MsgDbManager.getInstance().database().messageDataCacheDao()
        chatKey?.let { chats[it] = dao.getMsgByStoreIdDesc(it, Int.MAX_VALUE) }
        groupKey?.let { chats[it] = dao.getGroupMsgByStoreIdDesc(it, Int.MAX_VALUE) }
    }

    /** Whether the chat's (or group's) pages come from the repository. */
    fun shouldLoadFromRepository(chatKey: String?, groupKey: String? = null): Boolean =
            isEnabled && ((chatKey != null && chats.containsKey(chatKey)) || (groupKey != null && chats.containsKey(groupKey)))

    /** A page of a chat: count messages below store id offset (0: the newest), within the chat's store-id range. */
    fun loadMessages(chatId: String, offset: Int, count: Int, minStoreId: Int, maxStoreId: Int): Observable<List<Message>> =
            Observable.fromCallable { page(ChatKeyUtils.getChatKey(chatId), offset, count, minStoreId, maxStoreId) }

    /** The same for a group chat. */
    fun loadLatestMessages(groupId: String, offset: Int, count: Int, minStoreId: Int, maxStoreId: Int): Observable<List<Message>> =
            Observable.fromCallable { page(ChatKeyUtils.getChatKey(groupId), offset, count, minStoreId, maxStoreId) }

    private fun page(key: String, offset: Int, count: Int, minStoreId: Int, maxStoreId: Int): List<Message> =
            (chats[key] ?: emptyList())
                    .filter { (offset == 0 || it.storeId <= offset) && (minStoreId == 0 || it.storeId >= minStoreId)
                            && (maxStoreId == 0 || it.storeId <= maxStoreId) }
                    .take(count)

    /** Drops the chat's copy (its messages changed). */
    fun refresh(chatKey: String) {
        chats.remove(chatKey)
    }
}

/** A chat id to its repository key. */
object ChatIdConverter {
    @JvmStatic
    fun convert(chatId: String): String = ChatKeyUtils.getChatKey(chatId)
}
