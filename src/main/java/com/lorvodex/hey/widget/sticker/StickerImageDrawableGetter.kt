/*
 * Does the same lookup as StickerDrawableGetter: it returns the image view's drawable, or null
 * when the image view is null.
 */
package com.lorvodex.hey.widget.sticker

import app.sticker.matrix.StickerMatrixWrapper

object StickerImageDrawableGetter : kotlin.jvm.functions.Function1<StickerMatrixWrapper, android.graphics.drawable.Drawable?> {
    override fun invoke(p1: StickerMatrixWrapper): android.graphics.drawable.Drawable? {
        return p1.imageView?.drawable
    }
}
