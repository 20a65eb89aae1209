/*
 * Turns a HeyPreannoContent list into a Flowable for flatMap. Items come out one by one in list
 * order, and an empty list completes right away.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object PreannoListToObservableAlt : Function<List<HeyPreannoContent>, Publisher<out HeyPreannoContent>> {
    override fun apply(list: List<HeyPreannoContent>): Flowable<HeyPreannoContent> {
        return Flowable.fromIterable(list)
    }
}
