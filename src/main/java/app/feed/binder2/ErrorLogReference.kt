package app.feed.binder2

import app.notes.widgets.MatrixLogger

// Bound reference to MatrixLogger.logError, passed where an error callback is expected.
class ErrorLogReference(logger: MatrixLogger) : (Throwable) -> Unit {
    /**
     * The logger argument is never read; the call goes to MatrixLogger directly.
     */
    override fun invoke(throwable: Throwable) {
        MatrixLogger.logError(throwable)
    }
}
