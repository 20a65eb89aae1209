/*
 * Syncs the signed-in account's group chats and their member lists from a remote message service
 * into the local message database and, when it is ready, into ChatRepository. requestGroupChats
 * fetches one page of chats, advances the shared page counter from the response, and hands the
 * chats to saveGroupChats. saveGroupChats sorts them into deletions, inserts and updates, and
 * starts a member load for each chat it keeps. loadGroupUsers pages through members recursively
 * and upserts each one. Database work is serialized by locking on the MsgDbManager class, and
 * local ids join the remote id and the account's userid with "@".
 */
package chat.manager

import android.util.ArrayMap
import app.core.account.AccountManager
import app.core.account.model.UserAccount
import lib.common.chat.monitor.ErrorLogger as ChatLogger
import lib.common.chat.repository.ChatRepository
import app.service.core.ServiceLocator
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.lorvodex.chatbase.bean.GroupChatBean
import com.lorvodex.chatbase.bean.GroupChatUserInfo
import com.lorvodex.chatbase.bean.GroupChatUserInfoBean
import com.lorvodex.chatbase.bean.GroupChatsBean
import com.lorvodex.chatbase.bean.convert.MsgConvertUtils
import com.lorvodex.chatbase.db.entity.GroupChat
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.chatbase.manager.MsgServices
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class GroupChatManager {
    /**
     * Sent as the page size for both chat and member requests, and also used to decide whether
     * more member pages remain.
     */
    private val requestSize = 100
    /**
     * Next chat page to request; requestGroupChats overwrites it from each response, so repeated
     * calls walk forward through the pages.
     */
    private var page = 0
    private var descending = true
    private val pageSize = 500

    /**
     * Error handler for member loads: it logs the throwable and swallows it, so a failed page ends
     * that recursion quietly.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            ChatLogger.logError(TAG, t.toString())
        }
    }

    /**
     * Turns a failed chat request into a false emission, so callers get a success flag instead of
     * an error.
     */
    object ErrorToFalse : Function<Throwable, Boolean> {
        override fun apply(t: Throwable): Boolean {
            ChatLogger.logError(TAG, t.toString())
            return false
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getPageSize() = pageSize

    /**
     * The subscription uses an unbound scope, so it is tied to no lifecycle and runs until it
     * completes or fails.
     */
    fun loadGroupUsers(page: Int, groupId: String) {
        ServiceLocator.getService(MsgServices::class.java).loadGroupChatUserInfo(groupId, requestSize.toString(), page.toString()).`as`(AutoDispose.autoDisposable<GroupChatUserInfoBean>(ScopeProvider.UNBOUND)).subscribe(Consumer<GroupChatUserInfoBean> { bean ->
            val userInfos = bean.userInfos
            for (user in userInfos) {
                upsertUser(user, groupId)
            }
            // Keep paging while the server reports more members
            if ((bean.page + 1) * requestSize < bean.total) {
                // With requestSize 100 and total 250, page 0 gives 100 < 250 and loads page 1,
                // page 1 gives 200 < 250 and loads page 2, and page 2 gives 300 ≥ 250 and stops.
                loadGroupUsers(bean.page + 1, groupId)
            }
        }, ErrorLogger)
    }

    /**
     * Rows are keyed by userId#groupId@accountUserid; holding the class lock keeps the
     * read-then-write from interleaving with saveGroupChats. If getInstance returns null, nothing
     * is written.
     */
    private fun upsertUser(userInfo: GroupChatUserInfo, groupId: String) {
        synchronized(MsgDbManager::class.java) {
            MsgDbManager.getInstance()?.let {
                val dao = it.database.userDataCacheDao()
                val existUser = dao.getUserById("${userInfo.userId}#${groupId}@${(AccountManager.getAccount() as UserAccount).userid}") ?: User()
                // A fresh User() is recognized by its empty userId, and that choice decides insert
                // versus update below.
                val newCreate = existUser.userId.isEmpty()
                existUser.userId = userInfo.userId
                existUser.nickname = userInfo.nickname
                existUser.avatar = userInfo.avatar
                existUser.officialVerifyType = userInfo.officialVerifyType
                // Only a follow status of "both", in any letter case, counts as a friend.
                existUser.isFriend = "both" == userInfo.followStatus.toLowerCase()
                // The mute and block flags are reset to false on every sync, whatever was stored
                // before.
                existUser.isMute = false
                existUser.isBlock = false
                existUser.groupRole = userInfo.role
                existUser.localUserId = "${userInfo.userId}#${groupId}@${(AccountManager.getAccount() as UserAccount).userid}"
                if (newCreate) {
                    it.database.userDataCacheDao().insert(existUser)
                } else {
                    it.database.userDataCacheDao().update(existUser)
                }
            }
        }
    }

    /**
     * Builds the change lists first, then applies them to the repository (only when it is ready)
     * and then to the local DAOs. lastStoredIds gets every chat's startStoreId, deleted chats
     * included.
     */
    private fun saveGroupChats(chats: ArrayList<GroupChatBean>) {
        synchronized(MsgDbManager::class.java) {
            val lastStoredIds = ArrayMap<String, Int>()
            val deleteGroupChats = ArrayList<String>()
            val deleteMsgGroupChats = ArrayList<String>()
            val newGroupChats = ArrayList<GroupChat>()
            val existGroupChats = ArrayList<GroupChat>()
            chats.forEach { chat ->
                lastStoredIds["${chat.groupId}@${(AccountManager.getAccount() as UserAccount).userid}"] = chat.startStoreId
                // Empty store range: the chat and its messages are removed locally
                if (chat.startStoreId == chat.maxStoreId) {
                    deleteGroupChats.add("${chat.groupId}@${(AccountManager.getAccount() as UserAccount).userid}")
                    deleteMsgGroupChats.add("${chat.groupId}@${(AccountManager.getAccount() as UserAccount).userid}")
                    return@forEach
                }
                val groupId = chat.groupId
                // Starts before the skip check, so member sync runs even when the chat row itself
                // ends up unchanged.
                loadGroupUsers(0, groupId)
                // Uses the stored row, or a blank GroupChat whose empty localGroupChatId marks it
                // as new.
                val dbManager = MsgDbManager.getInstance()?.database?.groupChatDataCacheDao()?.getGroupChatByLocalId("${chat.groupId}@${(AccountManager.getAccount() as UserAccount).userid}") ?: GroupChat()
                val newCreate = dbManager.localGroupChatId.isEmpty()
                // Skip chats whose local copy is current and already complete
                if (!newCreate && chat.maxStoreId <= dbManager.maxStoreId) {
                    // Skipping needs groupRole, lastMsgContent and lastActivatedAt all filled. For
                    // example, with local and remote maxStoreId both 40 but an empty groupRole,
                    // the row is still rewritten.
                    if (dbManager.groupRole.isNotEmpty()
                            && dbManager.lastMsgContent.isNotEmpty()
                            && dbManager.lastActivatedAt != 0L
                    ) {
                        return@forEach
                    }
                }
                dbManager.groupId = chat.groupId
                dbManager.localGroupChatId = "${chat.groupId}@${(AccountManager.getAccount() as UserAccount).userid}"
                dbManager.isMute = chat.mute
                dbManager.lastMsgContent = chat.lastMsgContent
                dbManager.minStoreId = chat.startStoreId
                dbManager.maxStoreId = chat.maxStoreId
                dbManager.lastActivatedAt = MsgConvertUtils.getRealTime(chat.lastMsgTime)
                val info = chat.info
                // When info is missing, these fields fall back to empty strings and 0; a groupType
                // that is not numeric also becomes 0.
                dbManager.groupAnnouncement = info?.announcement ?: ""
                dbManager.userNum = info?.userNum ?: 0
                dbManager.groupTypeNew = info?.groupType?.toIntOrNull() ?: 0
                dbManager.groupName = info?.groupName ?: ""
                dbManager.groupImage = info?.image ?: ""
                dbManager.groupRole = info?.role ?: ""
                if (newCreate) {
                    newGroupChats.add(dbManager)
                } else {
                    existGroupChats.add(dbManager)
                }
            }
            // When the repository is not ready, these steps are skipped and only the local
            // database below is changed.
            if (ChatRepository.isReady()) {
                ChatRepository.updateStoreIds(lastStoredIds)
                ChatRepository.deleteGroupChats(localChatIds = deleteGroupChats)
                deleteMsgGroupChats.forEach {
                    // An empty msgIds list is passed for each deleted chat, together with
                    // isGroupChat set to true.
                    ChatRepository.deleteExpiredMsgs(localChatId = it, msgIds = listOf(), isGroupChat = true)
                }
                newGroupChats.forEach {
                    ChatRepository.saveGroupChat(groupChat = it)
                }
                existGroupChats.forEach {
                    ChatRepository.saveGroupChat(groupChat = it)
                }
            }
            // The local steps run in this order: prune by store ids, delete chats, delete their
            // messages, insert new rows, then update existing ones.
            MsgDbManager.getInstance()?.database?.messageDataCacheDao()?.deleteGroupChatExpireMsgList(lastStoredIds)
            MsgDbManager.getInstance()?.database?.groupChatDataCacheDao()?.deleteGroupChatList(deleteGroupChats)
            MsgDbManager.getInstance()?.database?.messageDataCacheDao()?.deleteExpireMsgList(deleteMsgGroupChats)
            MsgDbManager.getInstance()?.database?.groupChatDataCacheDao()?.insert(newGroupChats)
            MsgDbManager.getInstance()?.database?.groupChatDataCacheDao()?.update(existGroupChats)
        }
    }

    /**
     * Saving happens inside map, so the database work runs on whatever thread emits the response.
     * Success sets page to the response page plus one and emits true.
     */
    fun requestGroupChats(): Observable<Boolean> {
        return ServiceLocator.getService(MsgServices::class.java).loadGroupChats(requestSize.toString(), page.toString(), descending.toString())
            .map(Function<GroupChatsBean, Boolean> { ret ->
                setPage(ret.page + 1)
                saveGroupChats(ret.chats)
                true
            }).onErrorReturn(ErrorToFalse)
    }

    /**
     * Delegates directly to requestGroupChats.
     */
    fun loadGroupChats2(): Observable<Boolean> {
        return requestGroupChats()
    }

    companion object {
        private const val TAG = "GroupChatManager"
    }
}
