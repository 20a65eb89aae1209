package core.app.base.utils.download

import app.core.utils.storage.KeyValueStore
import core.app.downloader.api.DownloadListener
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's file downloader: fetches a url into a file on a background thread and reports to a
 * [DownloadListener]. The target is the given file, or, when the path names an existing folder,
 * the url's last path segment inside it. An md5 (32 hex digits) given with the url is checked
 * against the file; a file that does not match is deleted and reported as an error.
 */
object DownloadConfig {

    private const val CACHE_STORE = "download_cache_paths"
    private const val DONE_STORE = "download_done_files"
    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "DownloadConfig").apply { isDaemon = true }
    }
    private val cancelled: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** Tells whether a url has been downloaded: the file its last finished download wrote is still there. */
    val fileChecker = FileChecker

    object FileChecker {
        fun isDownloaded(url: String?): Boolean {
            val path = downloadedPath(url)
            return path.isNotEmpty() && File(path).isFile
        }

        /** The file the last finished download of [url] wrote, or "" when none is recorded. */
        fun downloadedPath(url: String?): String =
            if (url.isNullOrEmpty()) "" else KeyValueStore.open(DONE_STORE).getString(url, "") ?: ""
    }

    /** Remembers the folder that [url] was cached into. */
    fun saveCachePath(url: String, path: String) {
        KeyValueStore.open(CACHE_STORE).putString(url, path)
    }

    fun cancel(url: String?) {
        if (url != null) {
            cancelled[url] = true
        }
    }

    fun download(url: String, md5: String?, path: String, listener: DownloadListener?) {
        cancelled.remove(url)
        executor.execute { run(url, md5, path, listener) }
    }

    private fun targetFile(url: String, path: String): File {
        val given = File(path)
        if (given.isDirectory) {
            val name = url.substringBefore('?').trimEnd('/').substringAfterLast('/')
            return File(given, if (name.isEmpty()) "download" else name)
        }
        return given
    }

    private fun run(url: String, md5: String?, path: String, listener: DownloadListener?) {
        val target = targetFile(url, path)
        val part = File(target.parentFile, target.name + ".part")
        listener?.onStart()
        try {
            target.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) {
                    throw IOException("HTTP " + connection.responseCode + " for " + url)
                }
                val total = connection.contentLengthLong
                var current = 0L
                var lastPercent = -1
                connection.inputStream.use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        while (true) {
                            if (cancelled.remove(url) == true) {
                                output.close()
                                part.delete()
                                listener?.onCancel()
                                return
                            }
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            current += read
                            listener?.onProgress(current, total)
                            if (total > 0) {
                                val percent = (current * 100 / total).toInt()
                                if (percent != lastPercent) {
                                    lastPercent = percent
                                    listener?.onProgress(percent)
                                }
                            }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            if (isMd5(md5) && !md5!!.equals(md5Of(part), ignoreCase = true)) {
                part.delete()
                listener?.onError("md5 mismatch for $url")
                return
            }
            if (target.exists()) {
                target.delete()
            }
            if (!part.renameTo(target)) {
                throw IOException("cannot move the download to " + target.absolutePath)
            }
            KeyValueStore.open(DONE_STORE).putString(url, target.absolutePath)
            listener?.onFinished(target.absolutePath)
        } catch (e: IOException) {
            part.delete()
            listener?.onError(e.message ?: e.toString())
        }
    }

    private fun isMd5(value: String?): Boolean = value != null && value.length == 32 && value.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

    private fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(16 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
