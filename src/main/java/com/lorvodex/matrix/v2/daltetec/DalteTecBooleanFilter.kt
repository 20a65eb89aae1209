package com.lorvodex.matrix.v2.daltetec

import o.a.i0.l_2

/**
 * Passes a Boolean through unchanged, so as a stream filter it keeps only true values.
 */
object DalteTecBooleanFilter : l_2<Boolean> {
    fun passes(b: Boolean): Boolean = b

    override fun test(o1: Boolean): Boolean {
        return passes(o1)
    }
}
