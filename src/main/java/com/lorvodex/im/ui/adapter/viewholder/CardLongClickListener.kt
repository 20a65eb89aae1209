/*
 * Reports a long press to onMessageTouch with the coordinates currently held in x and y, sending 0
 * for a null value.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener
import java.util.concurrent.atomic.AtomicReference

class CardLongClickListener(private val l: MessageActionListener?, private val message: MsgUIData, private val x: AtomicReference<Float?>, private val y: AtomicReference<Float?>) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        l?.onMessageTouch(v, message, x.get() ?: 0f, y.get() ?: 0f)
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
