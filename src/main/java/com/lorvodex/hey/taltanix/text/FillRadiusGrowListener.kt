/*
 * Copies each frame's animated Float into HeyPaletteItem.currentRadius and invalidates the view,
 * so onDraw redraws the circle at the growing selected radius.
 */
package com.lorvodex.hey.taltanix.text

import android.animation.ValueAnimator

class FillRadiusGrowListener(private val animator: ValueAnimator, private val item: HeyPaletteItem): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        item.currentRadius = value
        item.invalidate()
    }

}
