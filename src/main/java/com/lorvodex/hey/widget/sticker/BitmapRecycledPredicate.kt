/*
 * Returns true when a BitmapDrawable holds no bitmap or its bitmap has already been recycled.
 */
package com.lorvodex.hey.widget.sticker

object BitmapRecycledPredicate : kotlin.jvm.functions.Function1<android.graphics.drawable.BitmapDrawable, Boolean> {
    override fun invoke(p1: android.graphics.drawable.BitmapDrawable): Boolean {
        val bitmap = p1.bitmap
        return bitmap == null || bitmap.isRecycled
    }
}
