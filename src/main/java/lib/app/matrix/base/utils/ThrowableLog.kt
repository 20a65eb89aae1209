package lib.app.matrix.base.utils

import app.notes.widgets.MatrixLogger

/** Logs this error through the app's MatrixLogger (the store menu's error consumer calls it). */
fun Throwable.logErrorThrowable() = MatrixLogger.logErrorThrowable(this)
