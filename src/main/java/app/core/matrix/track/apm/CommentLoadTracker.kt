package app.core.matrix.track.apm

import app.apm.ApmEventTracker
import app.apm.ApmEventType

/** Reports how a page of comments loaded. */
object CommentLoadTracker {

    /**
     * One event per loaded page: the page it was loaded on (e.g. "note"), the result (1 comments
     * came, 0 none came) and the error, if loading failed.
     */
    fun trackLoadResult(page: String, result: Int, error: Throwable?) {
        val params = HashMap<String, Any>()
        params["page"] = page
        params["result"] = result
        if (error != null) {
            params["error"] = error.toString()
        }
        ApmEventTracker()
                .setEventType(ApmEventType.CUSTOM_EVENT_TRACE)
                .setEventDetail(ApmEventTracker.ApmEventDetail().setEventName("comment_load_result").setParams(params))
                .send()
    }
}
