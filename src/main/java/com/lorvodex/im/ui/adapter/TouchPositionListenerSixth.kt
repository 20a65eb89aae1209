/*
 * Copies each touch event's raw screen coordinates into the shared refs, overwriting the last
 * ones.
 */
package com.lorvodex.im.ui.adapter

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

class TouchPositionListenerSixth(private val rawX: Ref.FloatRef, private val rawY: Ref.FloatRef) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        rawX.element = event.rawX
        rawY.element = event.rawY
        // Returning false leaves the event to the view's own touch handling.
        return false
    }
}
