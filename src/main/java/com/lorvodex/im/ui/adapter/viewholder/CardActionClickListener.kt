/*
 * Forwards a click on the view, with its bound message, to onMessageClick; with a null listener
 * the click does nothing.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener

class CardActionClickListener(private val l: MessageActionListener?, private val message: MsgUIData) : View.OnClickListener {
    override fun onClick(it: View) {
        l?.onMessageClick(it, message)
    }
}
