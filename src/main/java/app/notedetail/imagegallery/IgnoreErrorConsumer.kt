/*
 * Accepts any throwable and discards it, so the error ends without logging.
 */
package app.notedetail.imagegallery

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {

    }
}
