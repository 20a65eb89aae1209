/*
 * Calls TrackingHelper.trackEnd for "upload_gender" with no throwable, whatever ApiResult it
 * accepts, null included.
 */
package app.user.onboarding

import app.bean.ApiResult
import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object GenderUploadDoneTracker: Consumer<ApiResult> {
    override fun accept(t: ApiResult?) {
        TrackingHelper.trackEnd("upload_gender")
    }
}
