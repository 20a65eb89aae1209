package common.core.im.track

import android.util.Log

/** The IM's activity log: a chat (or group) whose message list changed, and when. */
object AppLogger {

    @JvmStatic
    @JvmOverloads
    fun logChat(id: String, isGroupChat: Boolean, time: Long = System.currentTimeMillis()) {
        Log.d("ImChat", (if (isGroupChat) "group " else "chat ") + id + " updated at " + time)
    }
}
