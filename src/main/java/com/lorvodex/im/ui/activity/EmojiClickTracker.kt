package com.lorvodex.im.ui.activity

import android.text.TextUtils
import app.modules.emoticon.panel.listener.EmoticonClickListener
import com.lorvodex.im.utils.track.ChatTrackUtils

object EmojiClickTracker : EmoticonClickListener<Any> {
    /**
     * Only non-empty first arguments are tracked; null or "" emits nothing.
     */
    override fun onEmoticonClick(p1: String?, p2: String?) {
        if (!TextUtils.isEmpty(p1)) {
            ChatTrackUtils.trackEvent("emoji")
        }
    }
}
