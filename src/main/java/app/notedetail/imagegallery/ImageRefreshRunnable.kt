package app.notedetail.imagegallery

import android.widget.ImageView
import app.core.utils.view.ViewUtils

class ImageRefreshRunnable constructor(view: ImageView) : Runnable {

    private val view: ImageView = view

    /**
     * Runs on whatever thread posts it; hides the guide ImageView once its time is up.
     */
    override fun run() {
        ViewUtils.hide(view)
    }
}
