/*
 * Rx Consumer of Unit whose accept discards every value without effect.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Consumer

object IgnoringConsumer : Consumer<Unit> {
    override fun accept(value: Unit) {
    }
}
