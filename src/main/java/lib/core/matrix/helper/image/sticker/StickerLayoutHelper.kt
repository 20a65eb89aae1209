package lib.core.matrix.helper.image.sticker

import android.view.View
import android.view.ViewGroup

/**
 * Sizes a note picture's sticker layer (written from the follow feed's calls): the picture's height on a screen
 * of the given width, its height/width ratio kept between the bounds, and the layer laid over it.
 */
object StickerLayoutHelper {
    fun calculateImageHeight(screenWidth: Int, ratio: Float, minRatio: Float, maxRatio: Float): Int {
        val bounded = if (ratio <= 0f) 1f else ratio.coerceIn(minRatio, maxRatio)
        return (screenWidth * bounded).toInt()
    }

    fun layoutStickers(imageList: List<*>, stickerView: View, position: Int, screenWidth: Int, imageHeight: Int) {
        val params = stickerView.layoutParams ?: ViewGroup.LayoutParams(screenWidth, imageHeight)
        params.width = screenWidth
        params.height = imageHeight
        stickerView.layoutParams = params
    }
}
