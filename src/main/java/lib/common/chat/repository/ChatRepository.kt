package lib.common.chat.repository

import app.core.account.AccountManager
import com.lorvodex.chatbase.db.entity.Chat
import com.lorvodex.chatbase.db.entity.ChatSet
import com.lorvodex.chatbase.db.entity.CommonChat
import com.lorvodex.chatbase.db.entity.ExtenseChat
import com.lorvodex.chatbase.db.entity.GroupChat
import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.manager.MsgDbManager
import common.core.im.chat.ChatKeyUtils
import im.cache.ChatType
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function4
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

    /** The chat list's rows (chats, group chats, boxes, chats of other kinds) from the store, anew after each change. */
    fun bindData(): Observable<List<CommonChat>> {
        val db = MsgDbManager.getInstance()
        return Flowable.combineLatest(db.getChatsFlow(), db.getGroupChatsFlow(), db.getChatSetsFlow(), db.getExtenseChatsFlow(),
                Function4<List<Chat>, List<GroupChat>, List<ChatSet>, List<ExtenseChat>, List<CommonChat>> { a, b, c, d -> a + b + c + d })
                .toObservable()
    }

    /** The rows of that kind: the signed-in user's header row. */
    fun getCachedChats(type: ChatType): List<CommonChat> = when (type) {
        ChatType.MSG_HEADER -> listOf(MsgDbManager.getInstance().getMsgHeaderFlow(AccountManager.getUserAccount().userid).blockingFirst())
    }

    /** Drops the messages read into memory (the message list shows again or is pulled to refresh). */
    fun resetDbCache() = chats.clear()

    /** Whether the repository is on (the chat list sync keeps it in step only then). */
    fun isReady(): Boolean = isEnabled

    /** Each chat's (key) messages up to its new start store id (value: the one below the first kept) are gone from the server. */
    fun updateStoreIds(startStoreIds: Map<String, Int>) {
        startStoreIds.forEach { (key, start) -> chats[key]?.let { list -> chats[key] = list.filter { it.storeId > start } } }
    }

    fun deleteExpireMessages(startStoreIds: Map<String, Int>) = updateStoreIds(startStoreIds)

    fun deleteChats(localChatIds: List<String>) = deleteGroupChats(localChatIds)

    /** The chat's row changed: its copy is read again when next prepared. */
    fun saveChat(chat: Chat) {
        chats.remove(chat.localChatUserId)
    }

    fun deleteGroupChats(localChatIds: List<String>) {
        localChatIds.forEach { chats.remove(it) }
    }

    /** The chat's messages of those ids (all of them when none is named) are gone. */
    fun deleteExpiredMsgs(localChatId: String, msgIds: List<String>, isGroupChat: Boolean) {
        if (msgIds.isEmpty()) chats.remove(localChatId)
        else chats[localChatId]?.let { list -> chats[localChatId] = list.filter { it.msgId !in msgIds } }
    }

    /** The group chat's row changed: its copy is read again when next prepared. */
    fun saveGroupChat(groupChat: GroupChat) {
        chats.remove(groupChat.localGroupChatId)
    }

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
