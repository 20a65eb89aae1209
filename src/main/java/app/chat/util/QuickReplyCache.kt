package app.chat.util

import android.content.Context
import app.core.account.AccountManager
import app.core.utils.storage.KeyValueStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvodex.chatbase.bean.ChatsQuickReplyListItemBean

/** The signed-in user's quick replies kept on the device (under their user id), shown at once while the server's list loads. */
object QuickReplyCache {
    private val KEY get() = "im_quick_replies" + AccountManager.getUserAccount().userid

    fun getQuickReplies(context: Context): List<ChatsQuickReplyListItemBean> {
        val json = KeyValueStore.getDefault().getString(KEY, "")
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            Gson().fromJson(json, object : TypeToken<List<ChatsQuickReplyListItemBean>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun cacheQuickReplies(replies: List<ChatsQuickReplyListItemBean>) {
        KeyValueStore.getDefault().putString(KEY, Gson().toJson(replies))
    }
}
