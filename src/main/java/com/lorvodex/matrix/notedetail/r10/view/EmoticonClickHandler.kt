/*
 * Adds a picked emoticon to the recent-emoji list, skipping empty content and content equal to its
 * key.
 */
package com.lorvodex.matrix.notedetail.r10.view

import android.text.TextUtils
import app.notes.widgets.EmojiRecents
import lib.app.widgets.emoji.listener.OnEmoticonClickListener

object EmoticonClickHandler : OnEmoticonClickListener<Any> {

    override fun onEmoticonClick(content: String?, key: String?) {
        if (!TextUtils.isEmpty(content) && content != key) {
            EmojiRecents.manager.addRecent(key, content!!)
        }
    }
}
