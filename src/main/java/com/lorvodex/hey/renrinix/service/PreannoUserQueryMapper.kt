/*
 * On each table-change set, queries HeyDataBase for the rows of the fixed userId. The table names
 * are ignored.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent
import com.lorvodex.hey.renrinix.db.HeyDataBase

import app.service.core.ServiceLocator
import com.google.common.base.Optional

import io.reactivex.functions.Function

class PreannoUserQueryMapper(private val userId: String) : Function<Set<String>, Optional<List<HeyPreannoContent>>> {
    override fun apply(tableNames: Set<String>): Optional<List<HeyPreannoContent>> {
        val db = ServiceLocator.get(HeyDataBase::class.java)
        // fromNullable turns a null query result into an absent Optional, which
        // PreannoEventPublisher posts with no list.
        return Optional.fromNullable(db.dao.getByUserId(userId))
    }
}
