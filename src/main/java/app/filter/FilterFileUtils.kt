/*
 * Turns a filter URL into the local file or folder under the private "filter" directory. The last
 * non-empty segment of the URL path becomes the name, and a zip name loses its extension so it
 * points at the unpacked location.
 */
package app.filter

import android.net.Uri
import android.text.TextUtils
import app.hey.config.HeyFileType
import app.hey.util.MediaFileUtils
import java.io.File

object FilterFileUtils {

    /**
     * 获取滤镜文件
     */
    @JvmStatic
    fun getFilterFile(filter_url: String): File {
        val fileName = getFileName(filter_url)

        // Zip names drop their last four characters, taken as the ".zip" extension; the
        // result is placed under the filter dir.
        return if (MediaFileUtils.isZipFile(fileName)) {
            File(getFilterDir(), fileName.substring(0, fileName.length - 4))
        } else {
            File(getFilterDir(), fileName)
        }
    }

    @JvmStatic
    fun getFilterDir(): String = HeyFileType.HEY_INNER_PRIVATE_FILE.subFileDir("filter").buildFilePath()

    @JvmStatic
    fun getFileName(url: String): String {
        val fileName = Uri.parse(url)?.path
        return if (null == fileName || TextUtils.isEmpty(fileName)) {
            ""
        } else {
            // Empty parts left by trailing slashes are dropped first, so "/a/b/" gives "b" and "/"
            // gives an empty array, which returns "".
            val parts = fileName.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.isEmpty()) "" else parts[parts.size - 1]
        }
    }
}
