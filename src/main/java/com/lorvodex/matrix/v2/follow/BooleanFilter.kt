/*
 * Passes a Boolean through an RxJava filter only when it is true.
 */
package com.lorvodex.matrix.v2.follow

import io.reactivex.functions.Predicate

object BooleanFilter : Predicate<Boolean> {
    override fun test(t: Boolean) = checkBoolean(t)
    private fun checkBoolean(b: Boolean) = b
}
