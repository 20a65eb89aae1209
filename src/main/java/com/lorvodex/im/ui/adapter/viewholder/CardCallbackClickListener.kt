/*
 * Forwards a click, with the bound message, to onMessageRecall; with a null listener the click
 * does nothing.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener

class CardCallbackClickListener(private val l: MessageActionListener?, private val message: MsgUIData) :
    View.OnClickListener {
    override fun onClick(it: View) {
        l?.onMessageRecall(it, message)
    }
}
