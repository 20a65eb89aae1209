package app.notes.widgets.gesture

import android.view.View

/** Told when an ActionPopup's pop on its view starts (onShow) and when it has ended (onDismiss). */
interface PopupActionListener {
    fun onShow(view: View)
    fun onDismiss(view: View)
}
