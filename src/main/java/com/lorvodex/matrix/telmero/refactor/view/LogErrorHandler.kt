package com.lorvodex.matrix.telmero.refactor.view

import app.notes.widgets.MatrixLogger

/**
 * Logs the throwable and swallows it, so the stream is not rethrown.
 */
internal class LogErrorHandler(private val receiver: MatrixLogger) : (Throwable) -> Unit {
    // 记录错误
    override fun invoke(throwable: Throwable) = receiver.logError(throwable)
}
