/*
 * Function object that passes each throwable to the given MatrixLog's logError, for places that
 * expect a (Throwable) -> Unit.
 */
package com.lorvodex.matrix.telmero.refactor.view

import com.lorvodex.matrix.base.utils.MatrixLog

// 错误记录动作
class LogErrorAction(private val receiver: MatrixLog) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = receiver.logError(e)
}
