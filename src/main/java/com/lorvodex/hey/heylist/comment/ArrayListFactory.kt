/*
 * Singleton function that returns a new, empty ArrayList<Any> on each call.
 */
package com.lorvodex.hey.heylist.comment

object ArrayListFactory : Function0<ArrayList<Any>> {
    override fun invoke() = ArrayList<Any>()
}
