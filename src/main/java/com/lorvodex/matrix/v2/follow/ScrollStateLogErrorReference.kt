/*
 * Passes each Throwable it receives to the static MatrixLogger.logError method.
 */
package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger

class ScrollStateLogErrorReference(logger: MatrixLogger) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        MatrixLogger.logError(p1)
    }
}
