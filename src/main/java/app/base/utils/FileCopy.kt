package app.base.utils

import app.device.HeyLog
import app.utils.rx.RxSchedulers
import com.lorvodex.utils.core.FileUtils

/**
 * Copies the file [from] to [to] on a background thread and returns at once; a failed copy is
 * logged.
 */
fun copyFileAsync(from: String, to: String) {
    RxSchedulers.execute(Runnable {
        try {
            FileUtils.copyFile(from, to)
        } catch (e: RuntimeException) {
            HeyLog.logThrowable(e)
        }
    })
}
