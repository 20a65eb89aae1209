/*
 * Rx Throwable consumer that only hands each error to HeyLog.logThrowable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog
import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        HeyLog.logThrowable(error)
    }
}
