/*
 * Rx Throwable consumer; each accepted error goes straight to HeyLog.logThrowable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog
import io.reactivex.functions.Consumer

object ErrorTracker : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        HeyLog.logThrowable(error)
    }
}
