/*
 * Logs each Throwable from a session stream through HeyLog.logThrowable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog

import io.reactivex.functions.Consumer

object SessionErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        HeyLog.logThrowable(e)
    }
}
