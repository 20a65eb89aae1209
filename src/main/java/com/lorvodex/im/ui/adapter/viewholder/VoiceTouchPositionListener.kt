/*
 * Stores the raw screen coordinates of each touch event in the shared references for a later
 * long-click handler to read.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.MotionEvent
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class VoiceTouchPositionListener(private val touchX: AtomicReference<Float?>, private val touchY: AtomicReference<Float?>) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touchX.set(event.rawX)
        touchY.set(event.rawY)
        // False leaves the touch unconsumed so clicks and long clicks still fire.
        return false
    }
}
