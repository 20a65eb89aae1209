/*
 * An error callback that passes each Throwable to the static logger and swallows it there.
 */
package com.lorvodex.matrix.follow.doublerow

import app.notes.widgets.MatrixLogger

/** Forwards errors to MatrixLogger.logError. */
class LoadMoreLogErrorFunction(logger: MatrixLogger) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        MatrixLogger.logError(e)
    }
}
