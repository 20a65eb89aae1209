/*
 * Rx Consumer of Unit that ignores each emitted value entirely.
 */
package com.lorvodex.hey.renrinix.service

import io.reactivex.functions.Consumer

object NoOpConsumer : Consumer<Unit> {
    override fun accept(value: Unit) {
    }
}
