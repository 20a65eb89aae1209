/*
 * Wraps a MatrixLog as a (Throwable) -> Unit so that Rx error callbacks can forward failures to
 * logError.
 */
package com.lorvodex.matrix.telmero.refactor.view

import com.lorvodex.matrix.base.utils.MatrixLog

internal class LogErrorHandler(private val receiver: MatrixLog) : (Throwable) -> Unit {
    // 记录错误
    override fun invoke(throwable: Throwable) = receiver.logError(throwable)
}
