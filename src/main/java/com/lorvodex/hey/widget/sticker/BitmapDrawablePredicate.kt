/*
 * Tests whether a drawable is a BitmapDrawable; null yields false, so a true result means
 * BitmapDrawableCast will succeed.
 */
package com.lorvodex.hey.widget.sticker

object BitmapDrawablePredicate : kotlin.jvm.functions.Function1<android.graphics.drawable.Drawable?, Boolean> {
    override fun invoke(p1: android.graphics.drawable.Drawable?): Boolean {
        return p1 is android.graphics.drawable.BitmapDrawable
    }
}
