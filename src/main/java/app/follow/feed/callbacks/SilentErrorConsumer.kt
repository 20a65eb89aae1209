/*
 * Error consumer whose accept discards the Throwable without any action.
 */
package app.follow.feed.callbacks

import io.reactivex.functions.Consumer

object SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(p0: Throwable) {
        // Do nothing
    }
}
