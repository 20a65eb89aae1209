package com.lorvodex.matrix.follow.doublerow

import io.reactivex.functions.Predicate
/** Lets only true values through. */
object BooleanFilter : Predicate<Boolean> {

    /**
     * Acts as an identity predicate, so false values are dropped.
     */
    override fun test(data: Boolean): Boolean {
        return data
    }
}
