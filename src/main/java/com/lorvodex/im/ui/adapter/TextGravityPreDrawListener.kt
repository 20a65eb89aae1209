/*
 * Before each draw, centers the chat text when its measured width equals its minimum width, and
 * aligns it to the start otherwise.
 */
package com.lorvodex.im.ui.adapter

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView
import com.lorvodex.im.ui.adapter.viewholder.ChatTextItemHolder

class TextGravityPreDrawListener(private val holder: ChatTextItemHolder) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if((holder.chatContentView as TextView).measuredWidth == (holder.chatContentView as TextView).minWidth) {

            (holder.chatContentView as TextView).gravity = Gravity.CENTER
        } else {
            (holder.chatContentView as TextView).gravity = Gravity.START
        }
        // Returning true lets the pending draw go ahead.
        return true
    }
}
