package lorvodex.filter.download

import android.content.Context
import com.lorvodex.hey.taltanix.filter.download.DownloadCallback
import com.lorvodex.hey.taltanix.filter.download.Downloader
import core.app.downloader.api.DownloadListener
import java.io.File

/**
 * Fetches an image filter's animation file ([url], checked against [md5] when one is given) into
 * the app's filter cache through the app's [Downloader]; a file already there is handed back at
 * once. [start] tells the listener where the file is, or why it could not be had.
 */
class FilterDownloader(private val context: Context, private val url: String, private val md5: String?) {

    /** [checkExtracted]: a zip counts as had when its extracted folder is there (the folder is handed back). */
    fun start(listener: DownloadListener, checkExtracted: Boolean) {
        val dir = File(context.cacheDir, "filter")
        dir.mkdirs()
        Downloader.download(url, md5 ?: "", dir.absolutePath, checkExtracted, object : DownloadCallback {
            override fun onStart() = listener.onStart()

            override fun onProgress(progress: Int) = listener.onProgress(progress)

            override fun onFinished(result: String) = listener.onFinished(result)

            override fun onError(error: String) = listener.onError(error)

            override fun onCancel() = listener.onCancel()
        })
    }
}
