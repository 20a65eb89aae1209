package com.lorvodex.hey.taltanix.sticker.heyclockin

import android.view.animation.Animation

/**
 * Same empty callbacks as NoOpAnimationListenerA; attaching it changes no animation behaviour.
 */
class NoOpAnimationListenerB : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
