/*
 * Sends the accepted Throwable, possibly null, to LoginTracker.trackError labelled "login_failed".
 */
package app.user.onboarding

import app.tracking.LoginTracker
import io.reactivex.functions.Consumer

object LoginErrorReporter : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LoginTracker.trackError("login_failed", t)
    }
}
