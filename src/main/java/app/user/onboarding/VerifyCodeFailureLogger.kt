/*
 * Forwards the accepted Throwable, null allowed, to LoginTracker.trackError under the
 * "verify_code_failed" label.
 */
package app.user.onboarding

import app.tracking.LoginTracker
import io.reactivex.functions.Consumer

object VerifyCodeFailureLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LoginTracker.trackError("verify_code_failed", t)
    }
}
