/*
 * Rx Predicate that passes only false inputs, since test negates them.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Predicate

object NegatePredicate : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean = !value
}
