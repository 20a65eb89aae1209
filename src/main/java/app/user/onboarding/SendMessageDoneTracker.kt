/*
 * Calls TrackingHelper.trackEnd for "send_msg" with no throwable, whatever ApiResult it accepts,
 * null included.
 */
package app.user.onboarding

import app.bean.ApiResult
import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer

object SendMessageDoneTracker : Consumer<ApiResult?>{
    override fun accept(t: ApiResult?) {
        TrackingHelper.trackEnd("send_msg")
    }
}
