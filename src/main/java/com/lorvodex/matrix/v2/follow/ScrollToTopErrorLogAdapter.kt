package com.lorvodex.matrix.v2.follow

import app.notes.widgets.MatrixLogger

/**
 * Identical to the other adapters; the logger parameter goes unused.
 */
class ScrollToTopErrorLogAdapter(logger: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        MatrixLogger.logError(throwable)
    }
}
