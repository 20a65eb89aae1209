package app.notedetail.imagegallery

import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView

class ScrollToPositionRunnable constructor(view: MatrixHorizontalRecyclerView, position: Int) : Runnable {

    private val view: MatrixHorizontalRecyclerView = view
    private val position: Int = position

    /**
     * Posted so the scroll runs after pending layout; the position is fixed when the runnable is
     * made.
     */
    override fun run() {
        view.scrollToPosition(position);
    }
}
