/*
 * Handles errors from an Rx stream by passing each Throwable to HeyLog.logThrowable.
 */
package com.lorvodex.hey.renrinix.service

import app.device.HeyLog

import io.reactivex.functions.Consumer

object DbChangeErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        HeyLog.logThrowable(e)
    }
}
