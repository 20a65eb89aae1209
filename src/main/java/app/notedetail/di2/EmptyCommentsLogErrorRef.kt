/*
 * Adapts MatrixLogger.logError to a (Throwable) -> Unit callback that forwards each throwable to
 * it.
 */
package app.notedetail.di2

import app.notes.widgets.MatrixLogger

/**
 * 绑定到 MatrixLogger.logError 的函数引用
 */
class EmptyCommentsLogErrorRef(private val receiver: MatrixLogger) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        MatrixLogger.logError(e)
    }
}
