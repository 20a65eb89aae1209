/*
 * Sets the location icon on an ImageView, choosing the light or dark-mode drawable from
 * DarkModeUtils.isLightMode for the view's context on each call.
 */
package explore.note.adapter

import android.widget.ImageView
import app.theme.DarkModeUtils
import app.core.theme.color.ColorUtils
import com.lorvodex.matrix.R

object LocationIconBinder : Function1<ImageView, Unit> {

    override fun invoke(view: ImageView) {
        val locationIconRes = if (DarkModeUtils.isLightMode(view.context)) {
            R.drawable.matrix_nearby_location_icon
        } else {
            R.drawable.matrix_nearby_location_icon_darkmode
        }
        view.setImageDrawable(ColorUtils.getDrawable(locationIconRes))
    }
}
