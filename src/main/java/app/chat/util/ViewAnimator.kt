/*
 * Shows or hides a view with animation in two ways. The first uses a ValueAnimator to fade alpha,
 * and its update listener switches visibility as alpha reaches its end. The second slides the view
 * by its own height while fading it, using a view Animation set whose listener makes the view
 * visible at start or gone at end. The visible, gone and isVisible helpers apply the actual
 * visibility changes.
 */
package app.chat.util

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import app.core.utils.view.gone
import app.core.utils.view.isVisible
import app.core.utils.view.visible

class ViewAnimator {

    companion object {
        /**
         * Fades from 0 to 1 when showing and from 1 to 0 when hiding. The animator is returned
         * already started so the caller can cancel it.
         */
        fun toggleWithAnimator(view: View, show: Boolean, duration: Long, delay: Long): ValueAnimator {
            val startAlpha: Float = if (show) 0.0f else 1f
            val endAlpha: Float = if (show) 1.0f else 0.0f

            val alphaAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha)

            alphaAnimator.duration = duration

            alphaAnimator.addUpdateListener(AlphaUpdateListener(duration, view, show))

            alphaAnimator.startDelay = delay

            alphaAnimator.start()

            return alphaAnimator
        }

        fun toggleVisibility(view: View, show: Boolean, duration: Long, delay: Long = 0L) {
            val frameAnimation = if (show)
                // Y offsets are fractions of the view's own height. Showing slides from one height
                // below up into place, and hiding slides down by one height.
                TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f)
            else TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f)

            // Hiding fades only to 0.3. The view still disappears because FadeAnimationListener
            // sets it gone at the end.
            val alphaAnimation = if (show) AlphaAnimation(0.0f, 1.0f) else AlphaAnimation(1.0f, 0.3f)

            // Passing true shares the set's decelerate interpolator with both children, and the
            // duration and start offset apply to both animations.
            val set = AnimationSet(true).apply {
                addAnimation(frameAnimation)
                addAnimation(alphaAnimation)
                interpolator = DecelerateInterpolator()
                this.duration = duration
                startOffset = delay
            }

            set.setAnimationListener(FadeAnimationListener(show, view))
            view.startAnimation(set)
        }
    }

    class AlphaUpdateListener(
            duration: Long,
            private val view: View,
            private val show: Boolean) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.alpha = animation.animatedValue as Float

            // When hiding, the view is set gone once alpha reaches 0, which happens on the final
            // frame.
            if (!show && view.alpha <= 0.0f && view.isVisible()) {
                view.gone()
            }
            // When showing, alpha is always at least 0, so the view becomes visible on the first
            // update frame.
            if (show && view.alpha >= 0.0f && !view.isVisible()) {
                view.visible()
            }
        }
    }

    class FadeAnimationListener(
            private val show: Boolean,
            private val target: View) : Animation.AnimationListener {

        /**
         * The view is made visible before the slide-in so its movement can be seen.
         */
        override fun onAnimationStart(animation: Animation?) {
            if (show) {
                target.visible()
            }
        }

        /**
         * The view is set gone only after the slide-out finishes.
         */
        override fun onAnimationEnd(animation: Animation?) {
            if (!show) {
                target.gone()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }
    }
}
