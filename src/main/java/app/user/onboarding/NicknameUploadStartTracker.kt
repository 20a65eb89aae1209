/*
 * Calls TrackingHelper.track with the "upload_nickname" event name each time it accepts a
 * Disposable, null included, without reading it.
 */
package app.user.onboarding

import app.user.tracking.TrackingHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Логирует начало загрузки никнейма
 */
object NicknameUploadStartTracker : Consumer<Disposable?> {
    override fun accept(t: Disposable?) {
        TrackingHelper.track("upload_nickname")
    }
}
