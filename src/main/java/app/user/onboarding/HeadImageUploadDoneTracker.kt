/*
 * Calls TrackingHelper.trackEnd with the "upload_head_image" event name and no throwable, whatever
 * FileResult, or null, it accepts.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.functions.Consumer
import login.model.FileResult

/**
 * Логирует событие успешной загрузки аватара
 */
object HeadImageUploadDoneTracker: Consumer<FileResult?> {
    override fun accept(t: FileResult?) {
        TrackingHelper.trackEnd("upload_head_image")
    }
}
