package com.lorvodex.matrix.base.utils

import app.notes.widgets.MatrixLogger

/**
 * The feed's log as Kotlin code passes it around (the explore view hands it to its error handlers): tagged and
 * plain messages and errors, written through the app's MatrixLogger.
 */
object MatrixLog {
    fun log(tag: String, message: String) = MatrixLogger.logInfoTagged(tag, message)

    fun logMessage(message: String) = MatrixLogger.logInfo(message)

    fun logError(throwable: Throwable) = MatrixLogger.logError(throwable)
}
