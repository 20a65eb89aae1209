package com.lorvodex.chatcore.log

import android.util.Log

/** The IM's debug log (tag "ImDebug"). */
object ImDebugLog {
    fun log(message: String) {
        Log.d("ImDebug", message)
    }
}
