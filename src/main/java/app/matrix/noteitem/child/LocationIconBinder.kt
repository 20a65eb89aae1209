/*
 * Sets the nearby location icon on an ImageView, choosing the light or dark-mode drawable from
 * that view's context on each call. Because of this, one shared object serves every view.
 */
package app.matrix.noteitem.child

import android.widget.ImageView
import app.theme.DarkModeUtils
import app.core.theme.color.ColorUtils
import com.lorvodex.matrix.R

object LocationIconBinder : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        if (DarkModeUtils.isLightMode(iv.context)) {
            iv.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_nearby_location_icon))
        } else {
            iv.setImageDrawable(ColorUtils.getDrawable(R.drawable.matrix_nearby_location_icon_darkmode))
        }
    }
}
