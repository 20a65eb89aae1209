/*
 * Records an emoji panel click only when the payload is a non-empty String. The safe cast turns
 * any other type into null, and TextUtils.isEmpty treats null as empty, so those payloads are
 * skipped.
 */
package com.lorvodex.im.ui.activity

import android.text.TextUtils
import app.core.widgets.emoji.callback.EmojiEventRelay as EmoticonClickListener
import com.lorvodex.im.utils.track.ChatTrackUtils

object EmojiClickTracker : EmoticonClickListener<Any> {
    override fun onEmoji(p1: Any) {
        if (!TextUtils.isEmpty(p1 as? String)) {
            ChatTrackUtils.companion.trackPanelClick("emoji")
        }
    }
}
