package app.core.utils.ext

import android.view.View
import app.core.utils.view.ViewUtils

/** Takes the view out of the layout (View.GONE). */
fun View.setGone() = ViewUtils.hide(this)
