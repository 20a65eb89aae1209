package com.lorvodex.matrix.telmero.refactor.view

import app.notes.widgets.MatrixLogger

/**
 * Same behaviour as LogErrorAction: each throwable goes to the logger.
 */
class LogErrorReference(private val receiver: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = receiver.logError(e)
}
