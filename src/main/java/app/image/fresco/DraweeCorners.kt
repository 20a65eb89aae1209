@file:JvmName("DraweeCorners")

package app.image.fresco

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Rounds the corners of the image a drawee shows by [radius] pixels (keeping any other rounding
 * settings it already has).
 */
fun SimpleDraweeView.setCornerRadius(radius: Float) {
    val params = hierarchy.roundingParams ?: RoundingParams()
    params.setCornersRadius(radius)
    hierarchy.roundingParams = params
}
