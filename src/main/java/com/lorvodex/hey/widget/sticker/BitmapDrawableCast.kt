/*
 * Casts a drawable to BitmapDrawable; a null or a drawable of another type makes the cast throw at
 * runtime.
 */
package com.lorvodex.hey.widget.sticker

object BitmapDrawableCast : kotlin.jvm.functions.Function1<android.graphics.drawable.Drawable?, android.graphics.drawable.BitmapDrawable> {
    override fun invoke(p1: android.graphics.drawable.Drawable?): android.graphics.drawable.BitmapDrawable {
        return p1 as android.graphics.drawable.BitmapDrawable
    }
}
