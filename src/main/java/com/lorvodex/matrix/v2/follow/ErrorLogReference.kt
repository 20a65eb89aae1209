/*
 * Function object that hands each throwable it is invoked with to the static
 * MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger

// Bound reference to MatrixLogger.logError.
class ErrorLogReference(logger: MatrixLogger) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        MatrixLogger.logError(e)
    }
}
