package lib.app.widgets.ext

import android.view.View

/** Sets the view's layout width (px) and lays it out again. */
fun View.setLayoutWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}
