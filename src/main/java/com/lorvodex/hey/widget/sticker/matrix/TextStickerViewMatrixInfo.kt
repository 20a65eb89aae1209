package com.lorvodex.hey.widget.sticker.matrix

import android.graphics.Matrix
import app.sticker.matrix.StickerMatrixInfo
import taltanix.text.sticker.TaltaNixTextState

/**
 * A text sticker on the sticker layer: its view's transform, the text's state and the callback that opens the
 * text for editing when the sticker is tapped. saveMatrix keeps (a copy of) the view's matrix as editing starts.
 */
class TextStickerViewMatrixInfo(
    val sticker: IHeyMatrixView,
    centerX: Float,
    centerY: Float,
    width: Int,
    height: Int,
    type: String,
    val textState: TaltaNixTextState,
    val editCallback: (TaltaNixTextState) -> Unit
) : StickerMatrixInfo(sticker, centerX, centerY, width, height, type) {
    var savedMatrix: Matrix? = null
        private set

    fun saveMatrix(matrix: Matrix) {
        savedMatrix = Matrix(matrix)
    }
}
