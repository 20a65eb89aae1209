/*
 * Keeps only contents whose fileId is not blank, so ids that are empty or only whitespace are
 * dropped.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.functions.Predicate

object PreannoWithFileFilter : Predicate<HeyPreannoContent> {
    override fun test(content: HeyPreannoContent): Boolean {
        return !content.fileId.isBlank()
    }
}
