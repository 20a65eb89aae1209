/*
 * RxJava error consumer that accepts any Throwable and does nothing.
 */
package app.follow.feed.callbacks

import io.reactivex.functions.Consumer

object DropErrorConsumer : Consumer<Throwable> {
    override fun accept(p0: Throwable) {
        // Do nothing
    }
}
