/*
 * Casts a sticker matrix item to StickerMatrixWrapper; an item of any other StickerMatrixItem type
 * makes the cast throw.
 */
package com.lorvodex.hey.widget.sticker

import app.modules.hey.widget.sticker.matrix.StickerMatrixItem
import app.sticker.matrix.StickerMatrixWrapper

object StickerItemCast : kotlin.jvm.functions.Function1<StickerMatrixItem, StickerMatrixWrapper> {
    override fun invoke(p1: StickerMatrixItem): StickerMatrixWrapper = p1 as StickerMatrixWrapper
}
