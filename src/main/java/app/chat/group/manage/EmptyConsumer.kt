package app.chat.group.manage

import io.reactivex.functions.Consumer

/**
 * Subscriber for retrofit2.Response responses whose payload is never read or acted on.
 */
internal object EmptyConsumer : Consumer<retrofit2.Response<Any>> {
    override fun accept(response: retrofit2.Response<Any>) {
        // Ignores the response
    }
}
