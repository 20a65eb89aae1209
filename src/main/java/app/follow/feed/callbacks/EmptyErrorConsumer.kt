/*
 * Error consumer that silently drops every Throwable it receives.
 */
package app.follow.feed.callbacks

import io.reactivex.functions.Consumer

object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(p0: Throwable) {
        // Do nothing
    }
}
