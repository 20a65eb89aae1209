package com.lorvodex.matrix.utils.image.sticker

import android.view.View
import com.lorvodex.entities.ImageBean

/**
 * Places a note picture's floating-sticker layer over the picture as a card shows it: the card is frameSize wide and
 * as high as its first picture's ratio (height over width) allows, kept between minRatio and maxRatio.
 */
object ImageStickerHelper {

    /** The card's height for a frameSize-wide card whose first picture has the given ratio (0: unknown, a square). */
    @JvmStatic
    fun calculateStickerHeight(frameSize: Int, ratio: Float, minRatio: Float, maxRatio: Float): Int {
        val bounded = if (ratio <= 0f) 1f else ratio.coerceIn(minRatio, maxRatio)
        return (frameSize * bounded).toInt()
    }

    /**
     * Sizes the sticker layer to the picture at index as the card shows it: the card's width, and the card's height
     * or the picture's own height at that width when it is lower.
     */
    @JvmStatic
    fun layoutStickerView(imageList: List<ImageBean>, stickerView: View, index: Int, frameSize: Int, frameHeight: Int) {
        val image = imageList.getOrNull(index)
        val width = frameSize
        var height = frameHeight
        if (image != null && image.width > 0 && image.height > 0) {
            val scaledHeight = image.height.toLong() * frameSize / image.width
            if (scaledHeight < frameHeight) {
                height = scaledHeight.toInt()
            }
        }
        val params = stickerView.layoutParams
        if (params != null) {
            params.width = width
            params.height = height
            stickerView.layoutParams = params
        }
    }
}
