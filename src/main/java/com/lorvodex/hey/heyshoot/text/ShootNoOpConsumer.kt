/*
 * A Consumer whose accept ignores every value it receives.
 */
package com.lorvodex.hey.heyshoot.text

import io.reactivex.functions.Consumer

object ShootNoOpConsumer : Consumer<Any> {
    override fun accept(obj: Any) {}
}
