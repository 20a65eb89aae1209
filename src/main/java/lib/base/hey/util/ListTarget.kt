package lib.base.hey.util

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * Window of a hey screen on a notched device: the content is laid out into the cutout (short edges) area.
 */
object ListTarget {
    @JvmStatic
    fun apply(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = activity.window
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }
}
