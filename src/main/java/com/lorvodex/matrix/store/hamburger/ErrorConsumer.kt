/*
 * Routes RxJava error callbacks to the shared throwable logger, so this single object can serve as
 * an onError consumer.
 */
package com.lorvodex.matrix.store.hamburger

import lib.app.matrix.base.utils.logErrorThrowable

import io.reactivex.functions.Consumer
object ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(t)
    }

    fun logError(e: Throwable) {
        e.logErrorThrowable()
    }

}
