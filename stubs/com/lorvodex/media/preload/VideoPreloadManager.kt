package com.lorvodex.media.preload

import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * STAND-IN for the video player library's preloader (not to be had here): fetches the first preloadSize bytes of
 * a video on an io thread into the preload folder (the setting lorvodex.video.preload.dir, by default
 * <tmp>/lorvodex-video-preload), one file a URL, once; a failed fetch leaves nothing behind.
 */
object VideoPreloadManager {

    fun preload(task: VideoPreloadTask) {
        Schedulers.io().scheduleDirect { fetch(task.url, task.preloadSize) }
    }

    fun fileFor(url: String): File {
        val dir = File(System.getProperty("lorvodex.video.preload.dir", File(System.getProperty("java.io.tmpdir"), "lorvodex-video-preload").path))
        return File(dir, Integer.toHexString(url.hashCode()))
    }

    internal fun fetch(url: String, size: Long) {
        val target = fileFor(url)
        if (target.exists() || size <= 0) {
            return
        }
        try {
            target.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.setRequestProperty("Range", "bytes=0-" + (size - 1))
            val partial = File(target.path + ".part")
            connection.inputStream.use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var left = size
                    while (left > 0) {
                        val read = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        left -= read
                    }
                }
            }
            partial.renameTo(target)
        } catch (e: Exception) {
            File(target.path + ".part").delete()
        }
    }
}
