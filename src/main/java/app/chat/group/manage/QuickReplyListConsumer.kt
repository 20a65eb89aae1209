/*
 * RxJava consumer that pushes a loaded quick-reply list into the popup view and stores the same
 * list in QuickReplyCache.
 */
package app.chat.group.manage

import android.view.View
import app.chat.util.QuickReplyCache
import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean
import com.lorvodex.im.ui.view.ChatQuickReplyPopupView
import io.reactivex.functions.Consumer

class QuickReplyListConsumer(private val view: View) : Consumer<List<ChatsQuickReplyListItemBean>> {
    override fun accept(t: List<ChatsQuickReplyListItemBean>) {
        val quickReplies = t
        // An empty list leaves both the view and the cache unchanged, so earlier data stays in
        // place.
        if (quickReplies.isNotEmpty()) {
            // This cast throws ClassCastException if the view is not a ChatQuickReplyPopupView.
            val quickReplyView = view as ChatQuickReplyPopupView
            quickReplyView.setData(quickReplies)
            QuickReplyCache.cacheQuickReplies(quickReplies)
        }
    }
}
