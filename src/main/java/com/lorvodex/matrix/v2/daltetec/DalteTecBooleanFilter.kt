/*
 * Rx predicate that lets only true values through a Boolean stream.
 */
package com.lorvodex.matrix.v2.daltetec

import io.reactivex.functions.Predicate
object DalteTecBooleanFilter : Predicate<Boolean> {
    fun passes(b: Boolean): Boolean = b

    override fun test(o1: Boolean): Boolean {
        return passes(o1)
    }
}
