/*
 * Function object that hands each Throwable it receives to MatrixLogger.logError.
 */
package app.follow.feed.callbacks

import app.notes.widgets.MatrixLogger

class LogErrorFunction(private val logger: MatrixLogger) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        MatrixLogger.logError(p1)
    }
}
