/*
 * Error callback bound to one ErrorLogger that forwards each throwable to logError.
 */
package app.chat.group.manage

import lib.common.chat.monitor.ErrorLogger

internal class LogErrorRef(
    private val receiver: ErrorLogger
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.logError(e)
    }
}
