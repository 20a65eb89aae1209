/*
 * Logs each Throwable from a preanno stream through HeyLog.logThrowable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog

import io.reactivex.functions.Consumer

object PreannoErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        HeyLog.logThrowable(e)
    }
}
