/*
 * Error callback bound to one ErrorLogger that forwards each throwable to its logError.
 */
package app.chat.group.manage

import lib.common.chat.monitor.ErrorLogger

internal class UnreadCountLogErrorRef(
    private val receiver: ErrorLogger
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.logError(e)
    }
}
