/*
 * Passes the accepted Throwable, null allowed, to LoginTracker.trackError under "login_failed".
 */
package app.user.onboarding

import app.tracking.LoginTracker
import io.reactivex.functions.Consumer

object LoginFailureTracer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LoginTracker.trackError("login_failed", t)
    }
}
