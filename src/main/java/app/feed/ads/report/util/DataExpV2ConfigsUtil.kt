package app.feed.ads.report.util

import app.apm.ApmEventTracker
import app.apm.ApmEventType

/**
 * Reports the time an ads note took from the start of its load to its exposure, as a performance
 * event named by the ads track id and the page it was shown on.
 */
object DataExpV2ConfigsUtil {
    fun sendExpErrorTrack(elapsedMillis: Long, trackId: String, page: String) {
        ApmEventTracker()
            .withType(ApmEventType.CUSTOM_EVENT_TRACE)
            .withDetail(ApmEventTracker.ApmEventDetail()
                .withName("ads_exposure_time")
                .withDuration(elapsedMillis)
                .withParams(mapOf("track_id" to trackId, "page" to page)))
            .track()
    }
}
