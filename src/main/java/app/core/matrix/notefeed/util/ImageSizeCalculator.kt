package app.core.matrix.notefeed.util

/** Sizes of a note's images as the detail page shows them. */
object ImageSizeCalculator {

    /**
     * The height of an image shown at width, from its height/width ratio held between minRatio
     * and maxRatio (an unknown ratio, 0 or less, takes minRatio).
     */
    fun calculateImageHeight(width: Int, ratio: Float, minRatio: Float, maxRatio: Float): Int {
        val bounded = if (ratio <= 0f) minRatio else ratio.coerceIn(minRatio, maxRatio)
        return (width * bounded).toInt()
    }
}
