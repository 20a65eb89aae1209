/*
 * Loads a foot tag's Lottie animation from its URL into a given view.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import com.airbnb.lottie.LottieAnimationView
import com.lorvodex.matrix.minezo.entities.FootTags
import app.core.ui.view.lottie.LottieLoader

internal class LottieAnimationBinder(private val tags: FootTags) : Function1<LottieAnimationView, Unit> {
    override fun invoke(p1: LottieAnimationView) {
        applyAnimation(p1)
    }

    /**
     * Does nothing when animURL is null, so the view keeps whatever it had.
     */
    fun applyAnimation(view: LottieAnimationView) {
        tags.animURL?.let { LottieLoader.loadFromUrl(view, it) }
    }
}
