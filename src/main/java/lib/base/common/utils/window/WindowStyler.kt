/*
 * One stateless call styles a window; the bar colors only take effect because the
 * translucent-status flag is cleared and system-bar-background drawing is enabled first.
 */
package lib.base.common.utils.window

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Full-screen window style of the camera screens: content laid out under transparent status and navigation bars.
 */
object WindowStyler {
    @Suppress("DEPRECATION")
    fun applyStyle(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // These flags only change layout: content extends under both bars, which stay visible, and
        // the insets stay stable when the bars hide.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
        }
    }
}
