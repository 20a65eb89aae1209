/*
 * Returns the drawable shown by the wrapper's image view, or null when the wrapper has no image
 * view.
 */
package com.lorvodex.hey.widget.sticker

import app.sticker.matrix.StickerMatrixWrapper

object StickerDrawableGetter : kotlin.jvm.functions.Function1<StickerMatrixWrapper, android.graphics.drawable.Drawable?> {
    override fun invoke(p1: StickerMatrixWrapper): android.graphics.drawable.Drawable? {
        return p1.imageView?.drawable
    }
}
