/*
 * Logs page-load errors raised during the refresh action through MatrixLogger.logError.
 */
package com.lorvodex.matrix.v2.daltetec

import app.notes.widgets.MatrixLogger

internal class RefreshErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        MatrixLogger.logError(p1)
    }
}
