/*
 * Wraps a no-argument function; invoking this object simply runs it.
 */
package com.lorvodex.hey.taltanix

internal class CallbackInvoker(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
