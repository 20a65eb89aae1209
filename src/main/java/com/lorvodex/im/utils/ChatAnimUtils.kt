package com.lorvodex.im.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/** The chat screen's show/hide fades: a view fades in (made visible first) or out (gone at the end). */
object ChatAnimUtils {

    /** Fades the view in or out over duration ms after delay ms; the caller may cancel the returned animator. */
    @JvmStatic
    fun toggleWithAnimator(view: View, show: Boolean, duration: Long, delay: Long): ValueAnimator {
        val animator = if (show) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(view.alpha, 0f)
        animator.duration = duration
        animator.startDelay = delay
        animator.addUpdateListener { view.alpha = it.animatedValue as Float }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (show) {
                    view.alpha = 0f
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                view.alpha = if (show) 1f else 0f
                if (!show) view.visibility = View.GONE
            }
        })
        animator.start()
        return animator
    }

    /** The same fade where the caller keeps no animator. */
    @JvmStatic
    fun toggleVisibility(view: View, show: Boolean, duration: Long, delay: Long = 0L) {
        toggleWithAnimator(view, show, duration, delay)
    }
}
