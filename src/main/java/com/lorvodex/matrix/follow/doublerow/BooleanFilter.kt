package com.lorvodex.matrix.follow.doublerow

import o.a.i0.l_2

/** Lets only true values through. */
object BooleanFilter : l_2<Boolean> {

    /**
     * Acts as an identity predicate, so false values are dropped.
     */
    override fun test(data: Boolean): Boolean {
        return data
    }
}
