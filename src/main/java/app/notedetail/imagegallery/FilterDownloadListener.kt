/*
 * Handles a finished filter download by recording the local path on the filter model, then
 * scheduling a background runnable that starts playback of that file on the texture view.
 */
package app.notedetail.imagegallery

import core.app.downloader.api.DownloadListener
import app.utils.rx.RxSchedulers
import com.lorvodex.animation.coreView.TextureRenderViewV2
import com.lorvodex.entities.XhsFilterModel
import java.io.File

class FilterDownloadListener constructor(view: TextureRenderViewV2, model: XhsFilterModel) : DownloadListener {

    private val view: TextureRenderViewV2 = view

    private val model: XhsFilterModel = model

    /**
     * The downloader hands back the file's local path.
     */
    override fun onFinished(path: String) {
        val localPath = path
        // The path is stored on the model before playback is scheduled, so the model already
        // points at the file when play starts.
        model.path = localPath
        RxSchedulers.runOnBackground(DownloadPlayRunnable(localPath, this))
    }

    /**
     * Holds the path and the listener, and reaches the listener's view only when it runs.
     */
    class DownloadPlayRunnable constructor(path: String, listener: FilterDownloadListener) : Runnable {

        private val path: String = path

        private val listener: FilterDownloadListener = listener

        override fun run() {
            // Wraps the saved path in a File and starts playback on the listener's view.
            listener.view.startPlay(File(path), true)
        }
    }
}
