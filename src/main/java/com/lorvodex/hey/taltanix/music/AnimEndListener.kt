/*
 * Adapts a lambda to Animation.AnimationListener: the lambda runs when an animation ends, and
 * start and repeat events are ignored.
 */
package com.lorvodex.hey.taltanix.music

import android.view.animation.Animation

class AnimEndListener(val animEndCallback: () -> Unit) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        animEndCallback.invoke()
    }
}
