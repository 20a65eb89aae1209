package lib.shared.im.cache

import app.core.account.AccountManager
import app.service.core.ServiceLocator
import com.lorvodex.chatbase.db.entity.Chat
import com.lorvodex.chatbase.db.entity.User
import com.lorvodex.chatbase.manager.MsgDbManager
import com.lorvodex.chatbase.manager.MsgServices
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The IM's cached chat state kept in step with the server: a group's mute, a 1:1 chat peer's mute and block. */
object IMMsgCacheCenter {

    /** Mutes (or unmutes) the group on the server, then in its local row. */
    @JvmStatic
    fun muteGroup(groupId: String, isMute: Boolean): Observable<Any> =
            ServiceLocator.getService(MsgServices::class.java).muteGroupChat(groupId, isMute)
                    .observeOn(Schedulers.io())
                    .doOnNext { MsgDbManager.getInstance().updateGroupMute(groupId, isMute) }

    /** Mutes (or unmutes) the 1:1 chat with the user on the server, then in the user's and the chat's local rows. */
    @JvmStatic
    fun setUserMute(chatId: String, isMute: Boolean): Observable<Any> =
            ServiceLocator.getService(MsgServices::class.java).muteUser(chatId, isMute)
                    .observeOn(Schedulers.io())
                    .doOnNext { updateUser(chatId) { user, chat -> user?.isMute = isMute; chat?.mute = isMute } }

    /** Blocks (or unblocks) the user's messages on the server, then in the user's and the chat's local rows. */
    @JvmStatic
    fun setUserBlock(chatId: String, isBlock: Boolean): Observable<Any> =
            ServiceLocator.getService(MsgServices::class.java).blockUser(chatId, isBlock)
                    .observeOn(Schedulers.io())
                    .doOnNext { updateUser(chatId) { user, chat -> user?.isBlock = isBlock; chat?.isBlocked = isBlock } }

    private fun updateUser(chatId: String, change: (User?, Chat?) -> Unit): Unit = synchronized(MsgDbManager::class.java) {
        val db = MsgDbManager.getInstance().database()
        val key = chatId + '@' + AccountManager.getUserAccount().userid
        val user = db.userDataCacheDao().getUserById(key)
        val chat = db.chatDataCacheDao().getChatByLocalId(key)
        change(user, chat)
        user?.let { db.userDataCacheDao().update(it) }
        chat?.let { db.chatDataCacheDao().update(it); MsgDbManager.getInstance().refreshChats() }
    }
}
