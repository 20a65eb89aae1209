/*
 * Hands the incoming Throwable, possibly null, to TrackingHelper.trackEnd together with the
 * "upload_gender" event name.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object GenderUploadFailureTracker: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        TrackingHelper.trackEnd("upload_gender", t)
    }
}
