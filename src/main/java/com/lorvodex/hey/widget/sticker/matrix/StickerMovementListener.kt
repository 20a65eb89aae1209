package com.lorvodex.hey.widget.sticker.matrix

/**
 * Told by the sticker group how the user moves stickers and the preview: the preview's new
 * translation, centre, scale and rotation; the number of fingers on the empty area; a move going on
 * (whether the preview moves) and a gesture settling.
 */
interface StickerMovementListener {
    fun onMatrixChanged(translate: Float?, centerX: Float?, centerY: Float?, scale: Float?, rotation: Float?)

    fun onPointerChanged(pointerCount: Int)

    fun onPreviewChanged(previewActive: Boolean)

    fun onEditingChanged(previewActive: Boolean)
}
