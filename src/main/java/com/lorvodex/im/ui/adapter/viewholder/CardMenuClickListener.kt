/*
 * Forwards a click, with the bound message, to onMessageStatusClick; a null listener makes the
 * click do nothing.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener

class CardMenuClickListener(private val l: MessageActionListener?, private val message: MsgUIData) : View.OnClickListener {
    override fun onClick(it: View) {
        l?.onMessageStatusClick(it, message)
    }
}
