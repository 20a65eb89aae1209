/*
 * Calls TrackingHelper.trackEnd for "upload_gender" without a throwable, regardless of the
 * accepted ApiResult value, null included.
 */
package app.user.onboarding

import app.bean.ApiResult
import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object GenderUploadSuccessTracker : Consumer<ApiResult?> {
    override fun accept(t: ApiResult?) {
        TrackingHelper.trackEnd("upload_gender")
    }
}
