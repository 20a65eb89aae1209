/*
 * Error consumer that forwards every Throwable to MatrixLogger.logError.
 */
package app.follow.feed.callbacks

import app.notes.widgets.MatrixLogger
import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MatrixLogger.logError(error)
    }
}
