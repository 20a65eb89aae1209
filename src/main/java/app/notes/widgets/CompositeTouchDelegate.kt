/*
 * Lets several views share one touch delegate on a parent, each keeping its own enlarged hit area.
 * onTouchEvent sends every event to the delegate of each visible target. It restores the original
 * coordinates first, because a delegate may shift them. The result is true if at least one
 * delegate handled the event.
 */
package app.notes.widgets

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import app.core.utils.view.ViewUtils

/**
 * 让多个View可以响应其自身范围之外的触摸区域
 *
 * @property delegates 需要使用的代理对象
 */
class CompositeTouchDelegate constructor(view: View) :
    TouchDelegate(emptyRect, view) {

    /**
     * Keyed by target, so adding a second delegate for the same target replaces the first one.
     */
    private val delegates by lazy { HashMap<Any, TouchDelegate>() }

    companion object {
        /**
         * An empty bounds rect means the base TouchDelegate's own area never matches. Only the
         * added delegates take part.
         */
        private val emptyRect = Rect()
    }

    fun addDelegate(targetView: Any, delegate: TouchDelegate?) {
        if (delegate == null) return
        delegates[targetView] = delegate
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        var delegatedToAnybody = false
        val iterator = delegates.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val touchDelegate = entry.value
            // The key is cast to View, so a non-View key passed to addDelegate throws
            // ClassCastException here on the first touch.
            val targetView = entry.key as View
            if (!ViewUtils.isVisible(targetView)) {
                continue
            }
            //每个delegate都可能修改event的位置，因此先恢复原始位置
            event.setLocation(x, y)
            // The delegate is called before the OR, so every visible delegate still receives the
            // event after one of them has claimed it.
            delegatedToAnybody = touchDelegate.onTouchEvent(event) || delegatedToAnybody
        }
        return delegatedToAnybody
    }
}
