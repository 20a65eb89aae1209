/*
 * Reports a long press to onMessageTouch with the coordinates currently held in touchX and touchY,
 * sending 0 for a null value.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.View
import com.lorvodex.chatbase.bean.MsgUIData
import chat.listener.MessageActionListener
import java.util.concurrent.atomic.AtomicReference

class CardLongPressListener(private val l: MessageActionListener?, private val message: MsgUIData, private val touchX: AtomicReference<Float?>, private val touchY: AtomicReference<Float?>) :
        View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        l?.onMessageTouch(v, message, touchX.get() ?: 0f, touchY.get() ?: 0f)
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
