package app.core.im.utils

import com.lorvodex.chatbase.db.entity.Chat
import com.lorvodex.chatbase.db.entity.ChatSet
import com.lorvodex.chatbase.db.entity.ExtenseChat
import com.lorvodex.chatbase.db.entity.GroupChat

/**
 * The position of the next row after firstVisible with unread messages that are not muted, going round to the top
 * after the last row; 0 when none has any (guess: muted chats are skipped, as their counts are not shown).
 */
fun findNextUnreadIndex(firstVisible: Int, items: List<Any?>): Int {
    val unread = items.indices.filter { hasUnread(items[it]) }
    return unread.firstOrNull { it > firstVisible } ?: unread.firstOrNull() ?: 0
}

private fun hasUnread(item: Any?): Boolean = when (item) {
    is Chat -> item.unreadCount > 0 && !item.mute
    is GroupChat -> item.unreadCount > 0 && !item.isMute
    is ChatSet -> item.unreadCount > 0
    is ExtenseChat -> item.unreadCount > 0 && !item.isMute
    else -> false
}
