/*
 * Calls TrackingHelper.track with the "send_msg" event name on each accepted Disposable, which may
 * be null and is not read.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object SendMessageStartTracker : Consumer<Disposable?> {
    override fun accept(t: Disposable?) {
        TrackingHelper.track("send_msg")
    }
}
