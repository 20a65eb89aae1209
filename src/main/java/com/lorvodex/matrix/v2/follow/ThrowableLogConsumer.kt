/*
 * An RxJava Consumer singleton that sends every Throwable it receives to MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger
import io.reactivex.functions.Consumer

object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(it: Throwable) {
        MatrixLogger.logError(it)
    }
}
