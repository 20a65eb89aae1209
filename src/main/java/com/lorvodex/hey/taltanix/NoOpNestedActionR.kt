/*
 * Singleton function object whose invocation does nothing at all when called.
 */
package com.lorvodex.hey.taltanix

internal object NoOpNestedActionR : () -> Unit{
    override fun invoke() {
        //do nothing
    }
}
