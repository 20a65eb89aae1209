/*
 * Downloads a preload file to a temporary path through DownloadConfig, then moves it to its final
 * path, reporting each stage through callbacks. downloadItem passes every DownloadListener event
 * on to a DownloadCallback. When the download finishes, it hands the saved path to
 * processFileProperty, which returns the new absolute path, or an empty string if an exception
 * occurred. download adapts this to a PreloadItemCallback, so that errors and empty results both
 * become onEnd(false). The only state kept between downloads is the log tag.
 */
package app.preload

import android.content.Context
import app.device.HeyLog
import com.lorvodex.utils.XYUtilsCenter
import core.app.downloader.api.DownloadListener
import core.app.base.utils.download.DownloadConfig
import com.lorvodex.hey.taltanix.filter.download.DownloadCallback
import java.io.File

class PreloadDownloadManager {

    /**
     * Log tag shared by every message from this class.
     */
    private val tag = "HeyDownloadService"

    /**
     * 处理下载好的文件
     *
     * @param savedLocation 文件下载好的本地绝对路径
     * @param location 新文件的本地绝对路径
     *
     * @return 新文件的绝对路径，遇到错误时返回空字符串
     */
    private fun processFileProperty(savedLocation: String?, location: String): String {
        // Any exception in the move is logged and becomes the empty-string result, which callers
        // read as failure.
        try {
            val originFile = File(savedLocation ?: "")
            var fileFolderPath: String? = null
            savedLocation?.let {
                fileFolderPath = it.substring(0, it.indexOf('/'))
            }
            val newFile = File(location)
            // Moves the downloaded file from its temporary path to location. The value returned
            // afterwards is newFile's absolute path.
            originFile.renameTo(newFile)
            originFile.delete()
            File(fileFolderPath ?: "").delete()

            return newFile.absolutePath
        } catch (e: Exception) {
            HeyLog.logError(tag, "[processFileProperty] exception + $e")
        }

        return ""
    }

    /**
     * 下载文件
     *
     * @param context Context，当前未使用
     * @param url 文件路径
     * @param md5 文件MD5
     * @param location 下载的新文件绝对路径
     * @param tempLocation 下载的临时文件的绝对路径
     * @param callback 下载过程回调
     */
    fun downloadItem(
        context: Context,
        url: String,
        md5: String,
        location: String,
        tempLocation: String,
        callback: DownloadCallback
    ) {
        HeyLog.logInfo(tag, "[downloadItem] location = $location, tempLocation = $tempLocation")
        // The download writes to tempLocation. location is used only once onFinished moves the
        // file there.
        DownloadConfig.download(url, md5, tempLocation, object : DownloadListener {

            override fun onProgress(progress: Int) {
                callback.onProgress(progress)
            }


            override fun onStart() {
                HeyLog.logInfo(tag, "[downloadItem] onStart")
                callback.onStart()
            }

            override fun onCancel() {
                HeyLog.logInfo(tag, "[downloadItem] onCancel")
                callback.onCancel()
            }

            override fun onError(message: String) {
                HeyLog.logInfo(tag, "[downloadItem] onError")
                callback.onError(message)
            }

            override fun onFinished(savedLocation: String?) {
                // The callback gets the moved file's path, or "" when processFileProperty caught
                // an exception.
                val savedFilePath = processFileProperty(savedLocation, location)
                HeyLog.logInfo(tag, "[downloadItem] onFinished. savedLocation = $savedFilePath")
                callback.onFinished(savedFilePath)
            }

        })

    }

    /**
     * Downloads a preload item to its temporary file, then moves it to its place, telling the
     * callback; the item has ended well only when the move gave a path.
     */
    fun download(item: PreloadItem, callback: PreloadItemCallback) {
        downloadItem(XYUtilsCenter.getContext(), item.url, item.md5, item.location, item.tempLocation, object : DownloadCallback {
            override fun onStart() = callback.onStart()

            override fun onProgress(progress: Int) = callback.onProgress(progress)

            // An empty path, as processFileProperty returns after an exception, ends the item with
            // onEnd(false).
            override fun onFinished(result: String) = callback.onEnd(result.isNotEmpty())

            // The error message is dropped, and only the failed outcome reaches the item callback.
            override fun onError(error: String) = callback.onEnd(false)

            override fun onCancel() = callback.onCancel()
        })
    }
}
