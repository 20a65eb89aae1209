package app.core.ui.impression.helper

import android.view.View
import android.view.ViewGroup

/**
 * The recommend-info view an explore card shows for one note ([noteId]): [showup] while it is on screen. A card
 * view that the list reuses for another note gives the view up.
 */
class ExposureHelper(private val noteId: String, private val infoView: View) {

    private var showup = false

    fun getShowup(): Boolean = showup

    fun handleViewReuse(itemView: ViewGroup, noteId: String) {
        if (noteId != this.noteId && infoView.parent === itemView) {
            itemView.removeView(infoView)
            showup = false
        }
    }
}
