/*
 * Hands the incoming Throwable, possibly null, to TrackingHelper.trackEnd together with the
 * "upload_nickname" event name.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object NicknameUploadFailureTracker : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        TrackingHelper.trackEnd("upload_nickname", t)
    }
}
