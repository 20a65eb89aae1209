/*
 * Applies each frame's animated Float to HeyPaletteItem.currentRadius and invalidates the view, so
 * the circle is redrawn as it shrinks back after deselection.
 */
package com.lorvodex.hey.taltanix.text

import android.animation.ValueAnimator

class FillRadiusShrinkListener(private val animator: ValueAnimator, private val item: HeyPaletteItem): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        item.currentRadius = value
        item.invalidate()
    }

}
