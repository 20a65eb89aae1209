/*
 * Function object that forwards each Throwable it gets to ErrorReporter.reportError.
 */
package com.lorvodex.im.ui.adapter

import app.error.ErrorReporter

object ReportErrorReferenceAlt: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        ErrorReporter.reportError(t)
    }
}
