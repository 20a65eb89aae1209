package app.utils.ext

import android.view.View
import app.core.utils.view.showIf

/**
 * Shows [view] when [visible] (hides it otherwise) and then runs [block] on a shown view; written
 * from its caller, the follow card's title bar (UserHeaderPresenter).
 */
fun <V : View> bindVisible(view: V, visible: Boolean, block: () -> Unit) {
    view.showIf(visible) { block() }
}
