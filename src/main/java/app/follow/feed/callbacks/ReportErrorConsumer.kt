/*
 * Error consumer passing each Throwable to MatrixLogger.logThrowable rather than logError.
 */
package app.follow.feed.callbacks

import app.notes.widgets.MatrixLogger
import io.reactivex.functions.Consumer

object ReportErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MatrixLogger.logThrowable(error)
    }
}
