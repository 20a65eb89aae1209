/*
 * Records the raw screen coordinates of every touch event into the shared references, so a
 * long-click handler reading them gets the last touch point.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.MotionEvent
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class CardTouchCoordsListener(private val touchX: AtomicReference<Float?>, private val touchY: AtomicReference<Float?>) :
        View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touchX.set(event.rawX)
        touchY.set(event.rawY)
        // Returning false leaves the touch unconsumed, so click and long-click handling still run.
        return false
    }
}
