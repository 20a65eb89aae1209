/*
 * RxJava mapper that ignores its integer input and marks the stored message's animation as played.
 */
package app.chat.group.manage

import com.lorvodex.chatbase.manager.MsgDbManager
import io.reactivex.functions.Function

internal class ClearAnimPlayedMapper(private val messageId: String) : Function<Int, Unit> {
    override fun apply(integer: Int) {
        val manager = MsgDbManager.getInstance()
        // When no database manager instance exists, the update is skipped silently.
        if (manager != null) {
            manager.database().messageDataCacheDao().updateMsgAnimPlayed(messageId)
        }
    }
}
