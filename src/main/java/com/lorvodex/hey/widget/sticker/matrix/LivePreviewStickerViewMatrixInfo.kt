package com.lorvodex.hey.widget.sticker.matrix

import android.graphics.Matrix
import app.sticker.matrix.StickerMatrixInfo
import java.util.Date

/**
 * The live-preview (appointment) sticker on the sticker layer: its view's transform and the callback that opens
 * the date picker with the sticker's date when it is tapped. saveMatrix keeps (a copy of) the view's matrix as
 * editing starts.
 */
class LivePreviewStickerViewMatrixInfo(
    val sticker: IHeyMatrixView,
    centerX: Float,
    centerY: Float,
    width: Int,
    height: Int,
    type: String,
    val callback: (Date) -> Unit
) : StickerMatrixInfo(sticker, centerX, centerY, width, height, type) {
    var savedMatrix: Matrix? = null
        private set

    fun saveMatrix(matrix: Matrix) {
        savedMatrix = Matrix(matrix)
    }
}
