/*
 * Flattens a list of HeyPreannoContent into a Flowable that emits each element in list order and
 * then completes. An empty list completes at once.
 */
package com.lorvodex.hey.renrinix.service

import com.lorvodex.entities.hey.db.HeyPreannoContent

import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

object PreannoListToObservable : Function<List<HeyPreannoContent>, Publisher<out HeyPreannoContent>> {
    override fun apply(list: List<HeyPreannoContent>): Flowable<HeyPreannoContent> {
        return Flowable.fromIterable(list)
    }
}
