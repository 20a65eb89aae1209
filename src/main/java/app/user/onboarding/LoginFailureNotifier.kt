/*
 * Reports the accepted Throwable, null allowed, through LoginTracker.trackError as "login_failed".
 */
package app.user.onboarding

import app.tracking.LoginTracker
import io.reactivex.functions.Consumer

object LoginFailureNotifier : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        LoginTracker.trackError("login_failed", t)
    }
}
