/*
 * Shows a Lottie scroll hint over the whole activity window. The hint is taken down either when
 * its animation ends or when it is tapped, and only the tap runs `dismissCallback`.
 */
package app.explore.guide

import android.animation.Animator
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import android.animation.AnimatorListenerAdapter as SimpleAnimatorListener
import com.lorvodex.matrix.R
import com.lorvodex.matrix.telmero.widgets.AbstractTelmeRoUpGuideManager

/**
 * `activity` and `dismissCallback` come from the base manager, not from this class.
 */
class TelmeRoScrollGuide(activity: Activity, recyclerView: RecyclerView) : AbstractTelmeRoUpGuideManager(activity, recyclerView) {

    override fun showGuideView() {
        val parent = (activity.window.decorView) as ViewGroup
        val container = LayoutInflater.from(activity).inflate(
            R.layout.matrix_explore_feed_scroll_guide_tips, parent, false)
        val lottieView = container.findViewById<LottieAnimationView>(R.id.telmeRoGuide)
        lottieView.addAnimatorListener(GuideAnimatorEndListener(parent, container))
        parent.addView(container)
        // A tap removes the hint and then runs `dismissCallback`.
        container.setOnClickListener {
            parent.removeView(container)
            dismissCallback?.invoke()
        }
    }

    // Removes the guide from its parent once the animation has finished
    class GuideAnimatorEndListener(
        private val group: ViewGroup,
        private val view: View,
    ) : SimpleAnimatorListener() {
        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)
            // Removes the hint without running `dismissCallback`.
            group.removeView(view)
        }
    }
}
