/*
 * Function object that forwards each throwable to logError on the MatrixLog passed in.
 */
package com.lorvodex.matrix.telmero.refactor.view

import com.lorvodex.matrix.base.utils.MatrixLog

class LogErrorReference(private val receiver: MatrixLog) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = receiver.logError(e)
}
