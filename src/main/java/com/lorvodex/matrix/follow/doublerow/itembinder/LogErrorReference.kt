/*
 * Forwards each Throwable it receives to MatrixLogger.logError.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder

import app.notes.widgets.MatrixLogger

internal class LogErrorReference(private val receiver: MatrixLogger) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        MatrixLogger.logError(it)
    }
}
