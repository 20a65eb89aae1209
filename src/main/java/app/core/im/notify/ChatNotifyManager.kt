package app.core.im.notify

import com.lorvodex.chatbase.manager.MsgDbManager

/** The IM's message badge: the signed-in user's unread messages over their chats (status), and whether new
 * messages are notified (off while the message list is on screen). */
class ChatNotifyManager private constructor() {

    var notifyEnabled = true
        private set

    fun setNotifyEnabled(enabled: Boolean) {
        notifyEnabled = enabled
    }

    val status: ChatNotifyStatus
        get() {
            val unread = MsgDbManager.getInstance().database.chatDataCacheDao().getRecentlyChat().sumOf { it.unreadCount }
            return ChatNotifyStatus(unread > 0, unread)
        }

    companion object {
        @JvmStatic
        val instance: ChatNotifyManager? = ChatNotifyManager()
    }
}

/** Whether the badge shows, and its count. */
data class ChatNotifyStatus(val showBadge: Boolean, val badgeCount: Int)
