/*
 * A singleton RxJava Consumer that logs each throwable via MatrixLogger.logError, with accept
 * delegating to consume.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        consume(t)
    }

    fun consume(it: Throwable) {
        MatrixLogger.logError(it)
    }
}
