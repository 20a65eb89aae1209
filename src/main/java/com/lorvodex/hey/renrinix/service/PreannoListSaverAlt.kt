/*
 * Passes every received HeyPreannoContent list straight on to HeyRedaction.saveList.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.functions.Consumer

object PreannoListSaverAlt : Consumer<List<HeyPreannoContent>> {
    override fun accept(list: List<HeyPreannoContent>) {
        HeyRedaction.saveList(list)
    }
}
