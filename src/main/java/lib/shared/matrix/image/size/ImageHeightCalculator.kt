package lib.shared.matrix.image.size

/** Heights of note images from their width and shape. */
class ImageHeightCalculator {
    companion object {
        /**
         * The height for an image this wide whose height-to-width ratio is [ratio], the ratio
         * kept between [minRatio] and [maxRatio].
         */
        fun calculateHeight(width: Int, ratio: Float, minRatio: Float, maxRatio: Float): Int {
            return (width * ratio.coerceIn(minRatio, maxRatio)).toInt()
        }
    }
}
