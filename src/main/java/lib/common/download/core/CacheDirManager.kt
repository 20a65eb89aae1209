package lib.common.download.core

import android.content.Context
import java.io.File

/**
 * Named cache folders of the app (for example "rescache" for downloaded music): under the external
 * cache when there is one, else under the internal cache; made on first use.
 */
object CacheDirManager {
    fun getCacheDir(context: Context, name: String): File? {
        val base = context.externalCacheDir ?: context.cacheDir ?: return null
        val dir = File(base, name)
        if (!dir.exists() && !dir.mkdirs()) {
            return null
        }
        return dir
    }
}
