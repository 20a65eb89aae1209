package app.share.animation

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

/**
 * Shakes the children of [target] sideways by [offset] pixels, each after its delay in [delays], [times] rounds of
 * [duration] ms with [interval] ms between them; the listener hears each step between rounds (onStep) and the end.
 * Guess: its shape (the home-building screen names only its arguments and listener).
 */
class ShakeAnimator(
        private val target: ViewGroup,
        private val offset: Float,
        private val delays: List<Long>,
        private val duration: Long,
        private val interval: Long,
        private val times: Int) {

    interface ShakeListener {
        fun onStep()
        fun onAnimationEnd()
    }

    private var listener: ShakeListener? = null
    private val handler = Handler(Looper.getMainLooper())

    fun setListener(listener: ShakeListener) {
        this.listener = listener
    }

    fun restart() {
        handler.removeCallbacksAndMessages(null)
        round(0)
    }

    private fun round(index: Int) {
        for (i in 0 until target.childCount) {
            val child = target.getChildAt(i)
            val delay = delays.getOrNull(i) ?: 0L
            ObjectAnimator.ofFloat(child, "translationX", 0f, offset, 0f).apply {
                this.duration = (this@ShakeAnimator.duration - delay).coerceAtLeast(0L)
                startDelay = delay
                start()
            }
        }
        handler.postDelayed({
            if (index + 1 < times) {
                listener?.onStep()
                handler.postDelayed({ round(index + 1) }, interval)
            } else {
                listener?.onAnimationEnd()
            }
        }, duration)
    }
}
