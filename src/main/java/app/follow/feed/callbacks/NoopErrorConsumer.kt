/*
 * No-op error consumer: accept leaves every Throwable unhandled.
 */
package app.follow.feed.callbacks

import io.reactivex.functions.Consumer

object NoopErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Do nothing
    }
}
