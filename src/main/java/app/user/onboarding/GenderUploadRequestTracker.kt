/*
 * Calls TrackingHelper.track with the "upload_gender" event name on each accepted Disposable,
 * which may be null and is not read.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object GenderUploadRequestTracker : Consumer<Disposable?> {
    override fun accept(t: Disposable?) {
        TrackingHelper.track("upload_gender")
    }

}
