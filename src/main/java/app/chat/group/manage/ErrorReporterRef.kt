/*
 * Error callback that passes each throwable to ErrorReporter.reportError.
 */
package app.chat.group.manage

import app.error.ErrorReporter

internal object ErrorReporterRef : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ErrorReporter.reportError(e)
    }
}
