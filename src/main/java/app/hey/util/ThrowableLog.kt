package app.hey.util

import app.device.HeyLog

/** [HeyLog.logThrowable] in the extension form the image helpers call. */
fun Throwable.logThrowable() = HeyLog.logThrowable(this)
