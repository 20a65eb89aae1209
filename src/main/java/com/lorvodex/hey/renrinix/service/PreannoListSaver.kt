/*
 * Rx consumer that hands each HeyPreannoContent list to HeyRedaction.saveList, with nothing else
 * done here.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.functions.Consumer

object PreannoListSaver : Consumer<List<HeyPreannoContent>> {
    override fun accept(list: List<HeyPreannoContent>) {
        HeyRedaction.saveList(list)
    }
}
