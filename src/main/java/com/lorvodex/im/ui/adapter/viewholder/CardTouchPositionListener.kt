/*
 * Stores the raw screen coordinates of each touch event in x and y, so a later long-click handler
 * can read the last touch point.
 */
package com.lorvodex.im.ui.adapter.viewholder

import android.view.MotionEvent
import android.view.View
import java.util.concurrent.atomic.AtomicReference

class CardTouchPositionListener(private val x: AtomicReference<Float?>, private val y: AtomicReference<Float?>) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        x.set(event.rawX)
        y.set(event.rawY)
        // False keeps the event unconsumed so clicks still fire.
        return false
    }
}
