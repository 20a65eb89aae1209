/*
 * Forwards a click, with the bound message, to onMessageRetry whatever the message type; a null
 * listener makes it a no-op.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener

class CardDetailClickListener(private val listener: MessageActionListener?, private val message: MsgUIData) :
        View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onMessageRetry(v, message)
    }
}
