/*
 * Records an emoji in the recents list when a click turns content into different text.
 */
package com.lorvodex.matrix.minezo

import android.text.TextUtils
import lib.app.emoji.panel.listener.TrackingHelper
import app.notes.widgets.EmojiRecents

internal object NewNoteCommentActivityMEmoticonClickListenerClosure : TrackingHelper<Any?> {
    override fun onEmoticonClick(content: String?, newText: String?) {
        if (!TextUtils.isEmpty(content) && content != newText) {
            // The !! cannot fail, because TextUtils.isEmpty returns true for null.
            EmojiRecents.addRecent(newText, content!!)
        }
    }
}
