/*
 * RxJava consumer that accepts any value and discards it without action.
 */
package app.chat.group.manage

import io.reactivex.functions.Consumer

internal object EmptyObjectConsumer : Consumer<Any> {
    override fun accept(value: Any) {
        // Ignores the value
    }
}
