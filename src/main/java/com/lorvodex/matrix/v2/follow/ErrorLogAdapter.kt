/*
 * Logs every throwable it receives through the static MatrixLogger.logError call.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger

class ErrorLogAdapter(logger: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        MatrixLogger.logError(throwable)
    }
}
