/*
 * Passes the accepted Throwable, which may be null, to TrackingHelper.trackEnd under the
 * "upload_nickname" event name.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object NicknameUploadErrorTracker: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        TrackingHelper.trackEnd("upload_nickname", t)
    }
}
