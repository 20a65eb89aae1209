/*
 * Rx predicate that passes a HeyPreannoContent list only when it has at least one element.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.functions.Predicate

object NonEmptyListFilterAlt : Predicate<List<HeyPreannoContent>> {
    override fun test(list: List<HeyPreannoContent>): Boolean {
        return list.isNotEmpty()
    }
}
