/*
 * Sends the accepted Throwable, possibly null, to LoginTracker.trackError labelled
 * "register_failed", the registration counterpart.
 */
package app.user.onboarding

import app.tracking.LoginTracker
import io.reactivex.functions.Consumer

object RegisterFailureLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LoginTracker.trackError("register_failed", t)
    }
}
