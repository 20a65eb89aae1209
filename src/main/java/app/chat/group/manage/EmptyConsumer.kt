package app.chat.group.manage

import io.reactivex.functions.Consumer

/**
 * Subscriber for z.s responses whose payload is never read or acted on.
 */
internal object EmptyConsumer : Consumer<z.s<Any>> {
    override fun accept(response: z.s<Any>) {
        // Ignores the response
    }
}
