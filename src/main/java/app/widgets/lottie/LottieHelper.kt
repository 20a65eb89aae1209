package app.widgets.lottie

import android.content.Context
import app.widgets.anim.LottieAnimRes
import com.airbnb.lottie.LottieAnimationView

/**
 * Like buttons drawn by a Lottie view: the still icon of the current state (selected = liked), and the like
 * animation when its asset is in the app.
 */
class LottieHelper private constructor() {

    /**
     * Sets the view up for [res]: the like animation (res.selectAnim) when that asset exists, with the still icon
     * of the view's state shown until it is played; only the icon otherwise.
     */
    fun loadAnimation(context: Context, view: LottieAnimationView, res: LottieAnimRes) {
        bindAnimation(view, res)
        val anim = res.selectAnim
        if (!anim.isNullOrEmpty() && assetExists(context, anim)) {
            view.setAnimation(anim)
        }
    }

    /** Sets the view up for [res] as loadAnimation does and plays the like animation, when its asset is there. */
    fun play(context: Context, view: LottieAnimationView, res: LottieAnimRes) {
        loadAnimation(context, view, res)
        val anim = res.selectAnim
        if (!anim.isNullOrEmpty() && assetExists(context, anim)) {
            view.playAnimation()
        }
    }

    /** Shows the still icon of the view's state: res.selectIcon when selected, res.cancelIcon otherwise. */
    fun bindAnimation(view: LottieAnimationView, res: LottieAnimRes) {
        val icon = if (view.isSelected) res.selectIcon else res.cancelIcon
        if (icon != 0) {
            view.setImageResource(icon)
        }
    }

    companion object {
        private val INSTANCE = LottieHelper()

        @JvmStatic
        fun getInstance(): LottieHelper = INSTANCE

        /** Loads an animation asset by its path (e.g. "anim/view/like_big.json") into the view when it exists. */
        @JvmStatic
        fun loadAnimation(view: LottieAnimationView, assetName: String?) {
            if (!assetName.isNullOrEmpty() && assetExists(view.context, assetName)) {
                view.setAnimation(assetName)
            }
        }

        private fun assetExists(context: Context, name: String): Boolean =
            try {
                context.assets.open(name).close()
                true
            } catch (e: java.io.IOException) {
                false
            }
    }
}
