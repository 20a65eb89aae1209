/*
 * Rx error consumer that swallows every throwable: accept hands it to handleError, which returns
 * Unit.
 */
package com.lorvodex.matrix.telmero.refactor.view

import io.reactivex.functions.Consumer

internal object ErrorIgnorer : Consumer<Throwable> {
    // 忽略错误，什么也不做
    override fun accept(t: Throwable) = handleError(t)

    fun handleError(t: Throwable) = Unit
}
