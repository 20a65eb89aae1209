package app.core.utils.view

import android.view.View

/**
 * Makes the view take its own taps (doing nothing with them), so they do not reach what lies
 * behind it, such as a popup's outside-touch dismissal.
 */
fun View.consumeClicks() = setOnClickListener { }
