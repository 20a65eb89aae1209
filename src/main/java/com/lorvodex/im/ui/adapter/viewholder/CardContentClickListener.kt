/*
 * Routes a click by the message's multimsg type: exactly "goods" goes to onMessageRetry, and any
 * other type goes to onMessageStatusClick.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener

class CardContentClickListener(private val message: MsgUIData, private val l: MessageActionListener?) :
    View.OnClickListener {
    override fun onClick(it: View) {
        // The comparison is exact and case-sensitive, so any other spelling takes the status-click
        // path.
        if (message.multimsg.type == "goods") {
            //商品卡片
            l?.onMessageRetry(it, message)
        } else {
            l?.onMessageStatusClick(it, message)
        }
    }
}
