/*
 * Forwards the accepted Throwable, null allowed, to TrackingHelper.trackEnd under the
 * "upload_head_image" event name.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object HeadImageUploadErrorTracker: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        TrackingHelper.trackEnd("upload_head_image", t)
    }
}
