/*
 * Calls TrackingHelper.trackEnd for "upload_nickname" without a throwable when a ResultList2 is
 * accepted; the list contents are not inspected.
 */
package app.user.onboarding

import io.reactivex.functions.Consumer
import app.user.tracking.TrackingHelper
import login.model.ResultList2

object NicknameUploadResultTracker: Consumer<ResultList2> {
    override fun accept(t: ResultList2?) {
        TrackingHelper.trackEnd("upload_nickname")
    }
}
