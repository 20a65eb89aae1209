/*
 * Passes the accepted Throwable, which may be null, to TrackingHelper.trackEnd under the
 * "upload_gender" event name.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object GenderUploadErrorTracker: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        TrackingHelper.trackEnd("upload_gender", t)
    }
}
