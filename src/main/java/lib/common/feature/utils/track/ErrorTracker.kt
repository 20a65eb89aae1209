package lib.common.feature.utils.track

import app.error.ErrorReporter

/** Reports an error of a feature (its category and code) to the error log. */
object ErrorTracker {
    fun trackError(category: String, code: Int, error: Throwable) {
        ErrorReporter.report(category, "error $code: $error")
    }
}
