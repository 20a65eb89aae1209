/*
 * Passes only change sets that include the table named hey_preanno.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Predicate

object PreannoTableFilter : Predicate<Set<String>> {
    override fun test(tableNames: Set<String>): Boolean {
        return tableNames.contains("hey_preanno")
    }
}
