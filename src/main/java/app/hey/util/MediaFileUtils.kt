package app.hey.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import app.device.HeyLog
import com.lorvodex.utils.core.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object MediaFileUtils {


    /**
     * Deletes any file already at the path, then writes the PNG, and returns true only when
     * compress reports success. The finally block closes the stream before that return. Any other
     * outcome deletes what was written and returns false.
     */
    @JvmStatic
    fun saveBitmap(bmp: Bitmap, targetPath: String): Boolean {
        val file = File(targetPath)
        FileUtils.safeDelete(file)
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            val encoded = bmp.compress(Bitmap.CompressFormat.PNG, 100, os)
            os.flush()
            if (encoded) return true
        } catch (e: FileNotFoundException) {
            HeyLog.logThrowable(e)
        } catch (e: IOException) {
            HeyLog.logThrowable(e)
        } finally {
            try {
                os?.close()
            } catch (e: Exception) {
                HeyLog.logThrowable(e)
            }
        }
        // 写入失败时删除残留文件
        FileUtils.safeDelete(File(targetPath))
        return false
    }


    /**
     * 为文件路径添加 scheme，如 file://
     * 此方法不判断解析后的 path 是否合法，仅做字符串拼接
     */
    @JvmStatic
    fun addFileScheme(uri: String): String {
        val parsedUri = Uri.parse(uri)
        val scheme = parsedUri.scheme
        if (scheme == null || scheme.isBlank()) {
            return "file://$uri"
        }
        return uri
    }

    /**
     * Silences the lint warning about toLowerCase() using the default locale.
     */
    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun isImageFile(filePath: String): Boolean {
        val file = File(filePath)
        val fileName = file.name
        // Uses the last dot, so "clip.final.mp4" gives "mp4"; with no
        // dot, index -1 makes the whole name the type.
        val index = fileName.lastIndexOf(".")
        val fileType = fileName.substring(index + 1).toLowerCase()
        // Matching is on the lowercased extension, so "IMG.PNG" counts as an image, but
        // "photo.jpeg" does not because only "jpg" is listed.
        return fileType == "jpg" || fileType == "png" || fileType == "bmp" || fileType == "webp"
    }

    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun isVideoFile(filePath: String): Boolean {
        val file = File(filePath)
        val fileName = file.name
        val index = fileName.lastIndexOf(".")
        // Same last-dot rule as isImageFile, so "MOVIE.MKV" gives "mkv".
        val fileType = fileName.substring(index + 1).toLowerCase()
        return fileType == "mp4" || fileType == "mpeg" || fileType == "mov" || fileType == "mkv" || fileType == "avi"
    }

    @JvmStatic
    fun isZipFile(filePath: String): Boolean {
        val file = File(filePath)
        val fileName = file.name
        val index = fileName.lastIndexOf(".")
        // Lowercased, so "ZIP" matches too.
        val fileType = fileName.substring(index + 1).toLowerCase()
        return fileType == "zip"
    }

}

/** [MediaFileUtils.addFileScheme] in the extension form the image helpers call. */
fun String.addFileScheme(): String = MediaFileUtils.addFileScheme(this)

/** [MediaFileUtils.saveBitmap] in the extension form the image helpers call. */
fun Bitmap.saveBitmap(targetPath: String): Boolean = MediaFileUtils.saveBitmap(this, targetPath)
