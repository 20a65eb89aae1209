/*
 * For each HeyPreannoContent, gets HeyDataBase from ServiceLocator and sets the status code of
 * that content's sessionId to 0.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent
import com.lorvodex.hey.renrinix.db.HeyDataBase

import app.service.core.ServiceLocator

import io.reactivex.functions.Consumer

object PreannoDeleter : Consumer<HeyPreannoContent> {
    override fun accept(content: HeyPreannoContent) {
        val db = ServiceLocator.get(HeyDataBase::class.java)
        // The row is keyed by sessionId only, so every row sharing that sessionId gets status 0.
        db.dao.updateStatusCode(content.sessionId, 0)
    }
}
