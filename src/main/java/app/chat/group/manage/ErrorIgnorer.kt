/*
 * RxJava error consumer that swallows each throwable; accept forwards to an empty ignoreError.
 */
package app.chat.group.manage

import io.reactivex.functions.Consumer

internal object ErrorIgnorer : Consumer<Throwable> {
    fun ignoreError(e: Throwable) {}

    override fun accept(t: Throwable) {
        ignoreError(t)
    }
}
