/*
 * Error callback that hands each received Throwable to MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.daltetec

import app.notes.widgets.MatrixLogger

internal class ActionErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        MatrixLogger.logError(p1)
    }
}
