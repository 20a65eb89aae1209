package lib.common.chat.monitor

import android.util.Log

/** The IM's error log: an error of a chat stream is logged (tag "IM") and not thrown on. */
object ErrorLogger {

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e("IM", e.message ?: e.toString(), e)
    }

    @JvmStatic
    fun log(tag: String, message: String) = logError(tag, message)

    /** An error of the IM's background work, under its tag. */
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e("IM", "$tag: $message")
    }
}
