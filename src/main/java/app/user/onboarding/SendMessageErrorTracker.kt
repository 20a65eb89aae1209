/*
 * Passes the accepted Throwable, which may be null, to TrackingHelper.trackEnd under the
 * "send_msg" event name.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object SendMessageErrorTracker: Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        TrackingHelper.trackEnd("send_msg", t)

    }
}
