/*
 * Calls TrackingHelper.track for "upload_gender" whenever a Disposable is accepted; the Disposable
 * itself is never read, and null is allowed.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object GenderUploadStartTracker : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        TrackingHelper.track("upload_gender")
    }
}
