package com.lorvodex.chatbase.manager

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.core.account.AccountManager
import com.lorvodex.chatbase.bean.GroupChatInfoBean
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils
import com.lorvodex.chatbase.bean.convert.UserEntityConvert
import com.lorvodex.chatbase.db.config.MsgDataBase
import com.lorvodex.chatbase.db.dao.ChatDao
import com.lorvodex.chatbase.db.dao.ChatSetDao
import com.lorvodex.chatbase.db.dao.ExtenseChatDao
import com.lorvodex.chatbase.db.dao.GroupChatDao
import com.lorvodex.chatbase.db.dao.MsgHeaderDao
import com.lorvodex.chatbase.db.entity.Chat
import com.lorvodex.chatbase.db.entity.ChatSet
import com.lorvodex.chatbase.db.entity.ExtenseChat
import com.lorvodex.chatbase.db.entity.MsgHeader
import com.lorvodex.chatbase.db.entity.GroupChat
import com.lorvodex.chatbase.db.entity.Message
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.entities.chat.MsgUserBean
import com.lorvodex.utils.XYUtilsCenter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.concurrent.Executors

/**
 * The IM local store: messages, chats, users and group chats of the signed-in user in the local
 * database (keys "<id>@<own user id>"), with the chat list as LiveData that refreshChats posts anew.
 * One instance for the app, opened on first use; execute runs database work on its own thread.
 */
class MsgDbManager private constructor(val msgDataBase: MsgDataBase) {

    val database: MsgDataBase get() = msgDataBase
    val dataBase: MsgDataBase get() = msgDataBase

    fun database(): MsgDataBase = msgDataBase

    /** The signed-in user's chats with friends, most recently active first. */
    val chatListLiveData: MutableLiveData<List<Chat>> = ChatList()

    /** The signed-in user's chats with strangers. */
    val strangerChatListLiveData: MutableLiveData<List<Chat>> = ChatList()

    /** The signed-in user's chats with official accounts (the official box). */
    val chatLiveData: MutableLiveData<List<Chat>> = ChatList()

    /**
     * A chat list that is read anew from the database each time it comes to be observed (a value kept from before,
     * e.g. another signed-in user's or one older than a write that did not refresh the lists, is not shown as current).
     */
    inner class ChatList : MutableLiveData<List<Chat>>() {
        override fun onActive() {
            execute { refreshChats() }
        }
    }

    private fun ownKey(id: String) = id + '@' + AccountManager.getUserAccount().userid

    /** Under the class lock the IM syncs (ChatManager.saveChats) hold while they read and rewrite chat rows. */
    fun insertMessage(message: Message) = synchronized(MsgDbManager::class.java) {
        msgDataBase.messageDataCacheDao().insert(message)
        if (message.isGroupChat) updateGroupChat(message) else updateChat(message)
    }

    fun removeMessage(message: Message?) {
        if (message != null) msgDataBase.messageDataCacheDao().delete(message.uuid)
    }

    /** The message's content (JSON of its MsgContentBean) after an upload gave it its remote link. */
    fun updateMsgContent(localChatId: String, localGroupChatId: String, uuid: String, content: String) {
        updateMessage(uuid) { it.content = content }
    }

    /** A message's send status (1: its upload failed); the open chat hears of it as of the IM link's own (msgSubject). */
    fun updatePushStatus(localChatId: String, localGroupChatId: String, uuid: String, msgId: String, status: Int) {
        updateMessage(uuid) { it.pushStatus = status }
        msgDataBase.messageDataCacheDao().getMsgByUUID(uuid)?.let { com.lorvodex.chatcore.trickle.client.IMTrickleCManager.msgSubject.onNext(it) }
    }

    /** Drops a message by its uuid (the chat's delete entry) and refreshes its 1:1 chat row; the other ids are not read. */
    fun updateMsgStatus(localChatId: String, localGroupChatId: String, uuid: String, msgId: String) {
        val message = msgDataBase.messageDataCacheDao().getMsgByUUID(uuid) ?: return
        removeMessage(message)
        if (!message.isGroupChat) refreshChat(message)
    }

    /** Drops a message by its server id (a revoked one) and refreshes its chat row; the last argument is not read. */
    fun deleteMsg(localChatId: String, localGroupChatId: String, msgId: String, flag: Int) {
        val dao = msgDataBase.messageDataCacheDao()
        val message = dao.getMsgById(msgId) ?: return
        dao.delete(message.uuid)
        if (!message.isGroupChat) refreshChat(message)
    }

    fun updateVoiceState(uuid: String, state: Int) {
        updateMessage(uuid) { it.voiceState = state }
    }

    private fun updateMessage(uuid: String, change: (Message) -> Unit) {
        val dao = msgDataBase.messageDataCacheDao()
        val message = dao.getMsgByUUID(uuid) ?: return
        change(message)
        dao.update(message)
    }

    /** All messages of the 1:1 chat. */
    fun deleteMessages(localChatUserId: String) {
        msgDataBase.writableDatabase.delete("message", "local_chat_id = ?", arrayOf(localChatUserId))
    }

    fun deleteChat(chat: Chat) = deleteChat(chat.localChatUserId)

    fun deleteChat(localChatUserId: String) {
        msgDataBase.chatDataCacheDao().delete(localChatUserId)
        refreshChats()
    }

    fun getChat(localChatUserId: String): Chat? = msgDataBase.chatDataCacheDao().getChatByLocalId(localChatUserId)

    fun getGroupChat(localGroupChatId: String): GroupChat? =
            msgDataBase.groupChatDataCacheDao().getGroupChatByLocalId(localGroupChatId)

    fun getUser(localUserId: String): User? = msgDataBase.userDataCacheDao().getUserById(localUserId)

    /** Keeps the peer the server described (a friend once one writes to them is kept so). */
    fun saveUser(info: MsgUserBean): Unit = synchronized(MsgDbManager::class.java) {
        val dao = msgDataBase.userDataCacheDao()
        dao.insert(UserEntityConvert.convertToUserEntity(info, dao.getUserById(ownKey(info.id ?: "")) ?: User()))
    }

    fun markChatRead(chat: Chat) = markChatRead(chat.localChatUserId)

    /** Every chat of the official box (official) or of the strangers' box read. */
    fun markAllRead(official: Boolean): Unit = synchronized(MsgDbManager::class.java) {
        val dao = msgDataBase.chatDataCacheDao()
        dao.getRecentlyChat().filter { it.unreadCount > 0 && if (official) it.isOfficial else it.isStranger && !it.isOfficial }
                .forEach { it.unreadCount = 0; dao.update(it) }
        refreshChats()
    }

    /** Under the IM syncs' class lock too (see insertMessage): a sync's rewrite of the row would set its old unread count back. */
    fun markChatRead(localChatUserId: String): Unit = synchronized(MsgDbManager::class.java) {
        val chat = getChat(localChatUserId) ?: return
        chat.unreadCount = 0
        msgDataBase.chatDataCacheDao().update(chat)
        refreshChats()
    }

    /** The chat row of the message's 1:1 chat after the message: last message (the newest by time, or one the server
     * stored after the row's newest, whatever the device's clock says), store id range, unread. */
    fun updateChat(message: Message) {
        val dao = msgDataBase.chatDataCacheDao()
        val key = message.localChatUserId
        val stored = dao.getChatByLocalId(key)
        val isNew = stored == null
        val chat = stored ?: Chat().apply {
            localChatUserId = key
            chatId = key.substringBefore('@')
            isStranger = getUser(key)?.isFriend != true && !AccountManager.isMe(message.senderId)
        }
        if (isNew || message.createTime >= chat.lastActivatedAt || message.storeId > chat.maxStoreId) {
            chat.lastMsgId = message.uuid
            chat.lastMsgContent = lastMsgText(message.content)
            chat.lastActivatedAt = message.createTime
        }
        if (message.storeId > 0) {
            chat.maxStoreId = maxOf(chat.maxStoreId, message.storeId)
            chat.minStoreId = if (chat.minStoreId == 0) message.storeId else minOf(chat.minStoreId, message.storeId)
        }
        if (!message.hasRead) chat.unreadCount++
        dao.insert(chat)
        refreshChats()
    }

    /** A row's last message as the IM sync writes it (the server's text of the message: what was sent; a photo: the text the
     * share dialog shows for one), not the stored content's JSON. */
    private fun lastMsgText(content: String): String =
            MsgConvertUtils.getMsgUiDataContent(content)?.let { if (it.msgType == 2) XYUtilsCenter.getApp().getString(com.lorvodex.im.R.string.im_hint_image_title)
            else MsgConvertUtils.getOriginContentFromMsgUiData(it) } ?: content

    /** The same for the message's group chat. */
    fun updateGroupChat(message: Message) {
        val dao = msgDataBase.groupChatDataCacheDao()
        val key = message.localGroupChatId
        val group = dao.getGroupChatByLocalId(key) ?: GroupChat().apply {
            localGroupChatId = key
            groupId = message.groupId
        }
        if (message.createTime >= group.lastActivatedAt || message.storeId > group.maxStoreId) {
            group.lastMsgId = message.uuid
            group.lastMsgContent = lastMsgText(message.content)
            group.lastActivatedAt = message.createTime
        }
        if (message.storeId > 0) {
            group.maxStoreId = maxOf(group.maxStoreId, message.storeId)
            group.minStoreId = if (group.minStoreId == 0) message.storeId else minOf(group.minStoreId, message.storeId)
        }
        if (!message.hasRead) group.unreadCount++
        dao.insert(group)
    }

    /** The chat row after its message changed or went: its last message and its time are the newest one's left (by time,
     * as updateChat keeps it: an unsent or failed one is not the newest for having no store id). */
    fun refreshChat(message: Message): Unit = synchronized(MsgDbManager::class.java) {
        val dao = msgDataBase.chatDataCacheDao()
        val chat = dao.getChatByLocalId(message.localChatUserId) ?: return
        val last = msgDataBase.messageDataCacheDao().getMsgByTimeDesc(message.localChatUserId, Long.MIN_VALUE, Long.MAX_VALUE).firstOrNull()
        chat.lastMsgId = last?.uuid ?: ""
        chat.lastMsgContent = lastMsgText(last?.content ?: "")
        chat.lastActivatedAt = last?.createTime ?: chat.lastActivatedAt
        dao.insert(chat)
        refreshChats()
    }

    fun refreshChats() {
        val chats = msgDataBase.chatDataCacheDao().getRecentlyChat()
        // set on the main thread (not postValue, whose one pending post a dropped main looper task would keep forever)
        Handler(Looper.getMainLooper()).post {
            chatListLiveData.value = chats.filter { !it.isStranger && !it.isOfficial }
            strangerChatListLiveData.value = chats.filter { it.isStranger && !it.isOfficial }
            chatLiveData.value = chats.filter { it.isOfficial }
        }
    }

    fun refreshStrangerChats() = refreshChats()

    /** The stored users whose key matches the LIKE pattern: a group's members by "%<group id>@<own id>". */
    fun getUsers(pattern: String): List<User> = msgDataBase.userDataCacheDao().getUsersLike(pattern)

    /** The group's members as the server listed them: the stored members not among them go. */
    fun saveUsers(groupId: String, users: List<User>) {
        val dao = msgDataBase.userDataCacheDao()
        val kept = users.map { it.localUserId }.toSet()
        dao.getUsersLike("%#" + ownKey(groupId)).filter { it.localUserId !in kept }.forEach { dao.delete(it.localUserId) }
        users.forEach { dao.insert(it) }
    }

    /** The group's row after the server described it: name, picture, announcement, member count, type, the own role, mute (a row made
     * here, as for a group just created, is active from now until the IM sync gives its last message's time). */
    fun saveGroupInfo(groupId: String, info: GroupChatInfoBean): Unit = synchronized(MsgDbManager::class.java) {
        val dao = msgDataBase.groupChatDataCacheDao()
        val group = dao.getGroupChatByLocalId(ownKey(groupId)) ?: GroupChat().apply {
            localGroupChatId = ownKey(groupId)
            this.groupId = groupId
            lastActivatedAt = System.currentTimeMillis()
        }
        group.groupName = info.groupName
        group.userNum = info.userNum
        group.groupImage = info.image
        group.groupAnnouncement = info.announcement
        group.groupTypeNew = info.groupType.toIntOrNull() ?: 0
        group.groupRole = info.role
        group.isMute = info.mute
        dao.insert(group)
    }

    /** The group's admins as the server listed them: its stored members are admins exactly when listed. */
    fun saveGroupAdmins(groupId: String, admins: List<User>) {
        val dao = msgDataBase.userDataCacheDao()
        val ids = admins.map { it.localUserId }.toSet()
        dao.getUsersLike("%#" + ownKey(groupId)).filter { it.groupRole == "admin" && it.localUserId !in ids }
                .forEach { it.groupRole = "normal"; dao.insert(it) }
        admins.forEach { dao.insert(it) }
    }

    /** The group's members other than the signed-in user, still in it: the pickers' members ("%<group id>@<own id>"). */
    fun getAltUsers(pattern: String): List<User> = getUsers(pattern).filter {
        it.userId != AccountManager.getUserAccount().userid && it.groupRole != "invalid"
    }

    /** The group's admins ("%<group id>@<own id>"). */
    fun getManagedUsers(pattern: String): List<User> = getUsers(pattern).filter { it.groupRole == "admin" }

    /** The stored members of these keys ("<user>#<group>@<own id>") take the role. */
    fun updateGroupRole(localUserIds: List<String>, role: String) {
        val dao = msgDataBase.userDataCacheDao()
        localUserIds.forEach { key -> dao.getUserById(key)?.let { it.groupRole = role; dao.insert(it) } }
    }

    /** The group's member takes the role ("invalid" once removed from the group). */
    fun updateGroupUserRole(groupId: String, userId: String, role: String) = updateGroupRole(listOf(userId + '#' + ownKey(groupId)), role)

    /** Whether the signed-in user has seen the group's announcement (the chat shows an unseen one in its bar). */
    fun setAnnouncementRead(localGroupChatId: String, read: Boolean) = updateGroup(localGroupChatId) { it.isReadAnnouncement = read }

    /** The signed-in user's role in the group ("invalid" once they are out of it). */
    fun updateGroupRole(groupId: String, role: String) = updateGroup(ownKey(groupId)) { it.groupRole = role }

    fun updateGroupName(localGroupChatId: String, name: String) = updateGroup(localGroupChatId) { it.groupName = name }

    fun updateGroupAnnouncement(localGroupChatId: String, announcement: String) =
            updateGroup(localGroupChatId) { it.groupAnnouncement = announcement }

    fun updateGroupMute(groupId: String, mute: Boolean) = updateGroup(ownKey(groupId)) { it.isMute = mute }

    private fun updateGroup(localGroupChatId: String, change: (GroupChat) -> Unit): Unit = synchronized(MsgDbManager::class.java) {
        val dao = msgDataBase.groupChatDataCacheDao()
        val group = dao.getGroupChatByLocalId(localGroupChatId) ?: return
        change(group)
        dao.insert(group)
    }

    /** `read` now and again after each write to one of `tables` (listening before the first read: a write during it is not missed). */
    private fun <T> flow(vararg tables: String, read: () -> T): Flowable<T> =
            msgDataBase.changes.filter { it in tables }.map { Unit }.mergeWith(io.reactivex.Observable.just(Unit))
                    .toFlowable(BackpressureStrategy.LATEST).map { read() }

    /** The signed-in user's chats with friends (strangers and official accounts are in their boxes), newest first. */
    fun getChatsFlow(): Flowable<List<Chat>> = flow(ChatDao.TABLE) {
        msgDataBase.chatDataCacheDao().getRecentlyChat().filter { !it.isStranger && !it.isOfficial }
    }

    fun getGroupChatsFlow(): Flowable<List<GroupChat>> =
            flow(GroupChatDao.TABLE) { msgDataBase.groupChatDataCacheDao().getRecentlyGroupChat() }

    fun getExtenseChatsFlow(): Flowable<List<ExtenseChat>> =
            flow(ExtenseChatDao.TABLE) { msgDataBase.extenseChatCacheDao().getRecentlyExtenseChat() }

    fun getChatSetsFlow(): Flowable<List<ChatSet>> = flow(ChatDao.TABLE, ChatSetDao.TABLE) { getChatSets() }

    /** The user's header row (all counts 0 until one is stored). */
    fun getMsgHeaderFlow(userId: String): Flowable<MsgHeader> = flow(MsgHeaderDao.TABLE) {
        msgDataBase.msgHeaderDao().getMsgHeader(userId) ?: MsgHeader().apply { id = userId }
    }

    fun updateMsgHeader(header: MsgHeader) = msgDataBase.msgHeaderDao().insert(header)

    /**
     * The boxes of the chat list: the stranger chats and the official accounts' chats, each shown as one row
     * with its newest chat's last message; its unread count is that of its chats active since the box was
     * last opened.
     */
    fun getChatSets(): List<ChatSet> {
        val chats = msgDataBase.chatDataCacheDao().getRecentlyChat()
        val boxes = listOf("stranger" to chats.filter { it.isStranger && !it.isOfficial }, "official" to chats.filter { it.isOfficial })
        return boxes.filter { it.second.isNotEmpty() }.map { (type, list) ->
            val readAt = msgDataBase.chatSetDao().getChatSet(ownKey(type))?.lastActivatedAt ?: 0
            val newest = list.first()
            ChatSet().apply {
                chatSetId = type
                localChatSetId = ownKey(type)
                this.type = type
                lastMsgId = newest.lastMsgId
                lastMsgContent = newest.lastMsgContent
                lastActivatedAt = newest.lastActivatedAt
                unreadCount = list.filter { it.lastActivatedAt > readAt }.sumOf { it.unreadCount }
            }
        }
    }

    /** The box was opened: its chats active until now count no more in its unread count. */
    fun clearChatSetUnread(localChatSetId: String) {
        val set = getChatSets().firstOrNull { it.localChatSetId == localChatSetId } ?: return
        msgDataBase.chatSetDao().insert(set.apply { unreadCount = 0 })
    }

    fun updateExtenseChatUnread(localExtenseChatId: String, unreadCount: Int, silentUnreadCount: Int) {
        val dao = msgDataBase.extenseChatCacheDao()
        val chat = dao.getExtenseChatById(localExtenseChatId) ?: return
        chat.unreadCount = unreadCount
        chat.silentUnreadCount = silentUnreadCount
        dao.insert(chat)
    }

    fun saveGroupChat(groupChat: GroupChat) = msgDataBase.groupChatDataCacheDao().insert(groupChat)

    /** The message list's rows as they open: the unread count kept for the chat or group. */
    fun getChatUnreadCount(chat: Chat): Int = getChat(chat.localChatUserId)?.unreadCount ?: chat.unreadCount

    /** The oldest of the chat's unread messages (where its page starts reading), null when none is unread. */
    fun getChatLastUnreadMessage(chat: Chat): Message? = getChatUnreadCount(chat).let { unread ->
        if (unread <= 0) null else msgDataBase.messageDataCacheDao().getMsgByStoreIdDesc(chat.localChatUserId, unread).lastOrNull()
    }

    fun getGroupChatUnreadCount(groupChat: GroupChat): Int = getGroupChat(groupChat.localGroupChatId)?.unreadCount ?: groupChat.unreadCount

    fun getGroupChatLastUnreadMessage(groupChat: GroupChat): Message? = getGroupChatUnreadCount(groupChat).let { unread ->
        if (unread <= 0) null else msgDataBase.messageDataCacheDao().getGroupMsgByStoreIdDesc(groupChat.localGroupChatId, unread).lastOrNull()
    }

    fun markGroupChatRead(groupChat: GroupChat) = updateGroup(groupChat.localGroupChatId) { it.unreadCount = 0 }

    /** The group chat's row off the message list. */
    fun deleteGroupChat(groupChat: GroupChat) = msgDataBase.groupChatDataCacheDao().delete(groupChat.localGroupChatId)

    /** A box's chats (the strangers' or the official accounts') off the message list. */
    fun deleteChatSet(chatSet: ChatSet) {
        val dao = msgDataBase.chatDataCacheDao()
        dao.getRecentlyChat().filter { if (chatSet.type == "official") it.isOfficial else it.isStranger && !it.isOfficial }
                .forEach { dao.delete(it.localChatUserId) }
        refreshChats()
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        @Volatile
        private var manager: MsgDbManager? = null

        @JvmStatic
        fun getInstance(): MsgDbManager = manager ?: synchronized(this) {
            manager ?: MsgDbManager(MsgDataBase(XYUtilsCenter.getApp())).also { manager = it }
        }

        fun instance(): MsgDbManager = getInstance()

        val dbManager: MsgDbManager get() = getInstance()

        /** Runs database work off the calling thread, in order. */
        @JvmStatic
        fun execute(action: () -> Unit) {
            executor.execute { action() }
        }
    }
}
