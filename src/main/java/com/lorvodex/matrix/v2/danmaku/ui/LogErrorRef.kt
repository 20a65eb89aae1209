/*
 * Adapts error logging to a function value: each Throwable passed in goes to
 * MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.danmaku.ui

import app.notes.widgets.MatrixLogger

class LogErrorRef(private val receiver: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        MatrixLogger.logError(p1)
    }
}
