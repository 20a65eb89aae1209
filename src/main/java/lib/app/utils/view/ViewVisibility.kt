package lib.app.utils.view

import android.view.View

/** Hides the view (GONE) when [condition] holds, shows it otherwise. */
fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/** Shows the view when [condition] holds, hides it (GONE) otherwise. */
fun View.showOrGone(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
