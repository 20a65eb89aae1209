/*
 * RxJava consumer for Unit emissions that takes no action on any of them.
 */
package app.chat.group.manage

import io.reactivex.functions.Consumer

internal object UnitConsumer : Consumer<Unit> {
    override fun accept(unit: Unit) {}
}
