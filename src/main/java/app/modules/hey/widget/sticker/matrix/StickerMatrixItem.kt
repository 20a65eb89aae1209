package app.modules.hey.widget.sticker.matrix

/**
 * A sticker on the editor's sticker layer as the layer's touch handling sees it (its sticker list's
 * element type): moved by the fingers' focus, pressed by one finger (selected) and held or let go by
 * the gesture (in touch).
 */
interface StickerMatrixItem {
    fun onMove(dx: Float, dy: Float)

    fun setSelected(flag: Boolean)

    fun setInTouch(flag: Boolean)
}
