/*
 * Casts a drawable to AnimationSequenceDrawable; a null or a drawable of any other type makes the
 * cast throw.
 */
package com.lorvodex.hey.widget.sticker

import android.graphics.drawable.Drawable
import app.modules.hey.widget.animatedview.AnimationSequenceDrawable

object AnimationDrawableCast : Function1<Drawable?, AnimationSequenceDrawable> {
    override fun invoke(p1: Drawable?): AnimationSequenceDrawable = p1 as AnimationSequenceDrawable
}
