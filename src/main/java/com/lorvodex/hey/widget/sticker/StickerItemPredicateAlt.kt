/*
 * Makes the same check as StickerItemPredicate: it returns true only for items that are
 * StickerMatrixWrapper instances.
 */
package com.lorvodex.hey.widget.sticker

import app.modules.hey.widget.sticker.matrix.StickerMatrixItem
import app.sticker.matrix.StickerMatrixWrapper

object StickerItemPredicateAlt : Function1<StickerMatrixItem, Boolean> {
    override fun invoke(p1: StickerMatrixItem): Boolean = p1 is StickerMatrixWrapper
}
