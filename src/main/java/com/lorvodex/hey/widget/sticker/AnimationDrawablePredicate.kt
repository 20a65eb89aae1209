/*
 * Tests whether a drawable is an AnimationSequenceDrawable; null yields false, so a true result
 * means AnimationDrawableCast will succeed.
 */
package com.lorvodex.hey.widget.sticker

import android.graphics.drawable.Drawable
import app.modules.hey.widget.animatedview.AnimationSequenceDrawable

object AnimationDrawablePredicate : Function1<Drawable?, Boolean> {
    override fun invoke(p1: Drawable?): Boolean = p1 is AnimationSequenceDrawable
}
