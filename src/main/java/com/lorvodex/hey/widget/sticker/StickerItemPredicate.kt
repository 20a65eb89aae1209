/*
 * Tests whether a sticker matrix item is a StickerMatrixWrapper, so a true result means
 * StickerItemCast will succeed.
 */
package com.lorvodex.hey.widget.sticker

import app.modules.hey.widget.sticker.matrix.StickerMatrixItem
import app.sticker.matrix.StickerMatrixWrapper

object StickerItemPredicate : kotlin.jvm.functions.Function1<StickerMatrixItem, Boolean> {
    override fun invoke(p1: StickerMatrixItem): Boolean = p1 is StickerMatrixWrapper
}
