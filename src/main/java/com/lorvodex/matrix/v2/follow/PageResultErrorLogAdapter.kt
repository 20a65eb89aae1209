/*
 * Passes every Throwable it is invoked with to the static MatrixLogger.logError, without
 * rethrowing.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger

/**
 * The logger argument is ignored.
 */
class PageResultErrorLogAdapter(logger: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        MatrixLogger.logError(throwable)
    }
}
