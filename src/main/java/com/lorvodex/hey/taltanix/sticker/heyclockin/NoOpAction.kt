/*
 * A single shared function object that does nothing when invoked as () -> Unit.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
