/*
 * Logs each Throwable from an upload stream through HeyLog.logThrowable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog

import io.reactivex.functions.Consumer

object UploadErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        HeyLog.logThrowable(e)
    }
}
