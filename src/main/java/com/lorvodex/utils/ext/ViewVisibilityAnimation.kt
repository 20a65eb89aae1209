package com.lorvodex.utils.ext

import android.view.View

/**
 * Shows the view with a short fade-in, or fades it out and then hides it (GONE). A view already in
 * the asked state is left alone.
 */
fun View.visibilityAnimated(visible: Boolean) {
    animate().cancel()
    if (visible) {
        if (visibility == View.VISIBLE) {
            if (alpha < 1f) animate().alpha(1f).setDuration(200).start()
            return
        }
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(200).start()
    } else {
        if (visibility != View.VISIBLE) return
        animate().alpha(0f).setDuration(200).withEndAction {
            visibility = View.GONE
            alpha = 1f
        }.start()
    }
}
