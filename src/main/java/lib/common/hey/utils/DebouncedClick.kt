package lib.common.hey.utils

import android.view.View
import app.core.utils.view.throttleClicks

/** Runs [action] when this view is tapped, at most once in [waitMillis] (taps within it after the first are dropped). */
fun View.setDebouncedClick(action: () -> Unit, waitMillis: Long) {
    throttleClicks(waitMillis).subscribe { action() }
}
