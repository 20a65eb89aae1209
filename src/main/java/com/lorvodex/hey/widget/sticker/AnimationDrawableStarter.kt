/*
 * Starts the animation of the given AnimationSequenceDrawable by calling its start method.
 */
package com.lorvodex.hey.widget.sticker

import app.modules.hey.widget.animatedview.AnimationSequenceDrawable

object AnimationDrawableStarter : Function1<AnimationSequenceDrawable, Unit> {
    override fun invoke(p1: AnimationSequenceDrawable) {
        p1.start()
    }
}
