package app.core.image

import android.graphics.Rect

/**
 * What an image view should load and how: the url, the size to decode it at (0: the view's own
 * size), the [shape] with its [cornerRadius] in px, the drawable shown until the image arrives (0:
 * none), the [margin] kept around the image, and a border of [borderColor] and [borderWidth] px.
 */
data class ImageRequest(
        val url: String?,
        val width: Int = 0,
        val height: Int = 0,
        val shape: ImageShape? = null,
        val cornerRadius: Int = 0,
        val placeholder: Int = 0,
        val margin: Rect? = null,
        val borderColor: Int = 0,
        val borderWidth: Float = 0f
) {
    /**
     * The defaults form: each set bit of [mask] takes the default for that parameter (bit 0 the
     * url, bit 1 the width, ... bit 8 the border width).
     */
    constructor(url: String?, width: Int, height: Int, shape: ImageShape?, cornerRadius: Int, placeholder: Int,
                margin: Rect?, borderColor: Int, borderWidth: Float, mask: Int, marker: Any?) : this(
            if (mask and 1 != 0) null else url,
            if (mask and 2 != 0) 0 else width,
            if (mask and 4 != 0) 0 else height,
            if (mask and 8 != 0) null else shape,
            if (mask and 16 != 0) 0 else cornerRadius,
            if (mask and 32 != 0) 0 else placeholder,
            if (mask and 64 != 0) null else margin,
            if (mask and 128 != 0) 0 else borderColor,
            if (mask and 256 != 0) 0f else borderWidth)
}
