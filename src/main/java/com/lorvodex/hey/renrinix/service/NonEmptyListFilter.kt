/*
 * Rx predicate that lets through only non-empty lists of HeyPreannoContent, so empty results end
 * there.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.functions.Predicate

object NonEmptyListFilter : Predicate<List<HeyPreannoContent>> {
    override fun test(list: List<HeyPreannoContent>): Boolean {
        return list.isNotEmpty()
    }
}
