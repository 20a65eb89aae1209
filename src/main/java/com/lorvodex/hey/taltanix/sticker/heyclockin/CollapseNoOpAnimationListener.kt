/*
 * Implements Animation.AnimationListener with empty callbacks, so start, end and repeat events are
 * received and ignored.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

import android.view.animation.Animation

class CollapseNoOpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
