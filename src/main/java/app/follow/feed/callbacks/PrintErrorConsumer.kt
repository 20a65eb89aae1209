/*
 * Error consumer printing a non-null Throwable's stack trace; a null is skipped.
 */
package app.follow.feed.callbacks

import io.reactivex.functions.Consumer

object PrintErrorConsumer : Consumer<Throwable> {
    override fun accept(p0: Throwable?) {
        p0?.printStackTrace()
    }
}
