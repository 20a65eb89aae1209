/*
 * Hands each throwable it is invoked with to MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger

class ErrorLogRetryAdapter(logger: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        MatrixLogger.logError(throwable)
    }
}
