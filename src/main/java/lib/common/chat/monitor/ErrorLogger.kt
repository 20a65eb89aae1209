package lib.common.chat.monitor

import android.util.Log

/** The IM's error log: an error of a chat stream is logged (tag "IM") and not thrown on. */
object ErrorLogger {

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e("IM", e.message ?: e.toString(), e)
    }
}
