/*
 * Casts a StickerMatrixItem to StickerMatrixWrapper, in the same way as StickerItemCast, and
 * throws for any other item type.
 */
package com.lorvodex.hey.widget.sticker

import app.modules.hey.widget.sticker.matrix.StickerMatrixItem
import app.sticker.matrix.StickerMatrixWrapper

object StickerItemCastAlt : Function1<StickerMatrixItem, StickerMatrixWrapper> {
    override fun invoke(p1: StickerMatrixItem): StickerMatrixWrapper = p1 as StickerMatrixWrapper
}
