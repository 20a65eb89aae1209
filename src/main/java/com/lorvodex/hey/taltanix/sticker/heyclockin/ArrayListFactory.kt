/*
 * Returns a new, empty ArrayList<Any> each time it is invoked as a function.
 */
package com.lorvodex.hey.taltanix.sticker.heyclockin

object ArrayListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}
