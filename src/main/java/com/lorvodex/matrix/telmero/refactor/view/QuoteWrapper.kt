/*
 * Wraps an id in double quotes, so abc becomes "abc"; quotes already inside the id are left as
 * they are.
 */
package com.lorvodex.matrix.telmero.refactor.view

internal object QuoteWrapper : (String) -> String {
    override fun invoke(id: String): String {
        return "\"$id\""
    }
}
