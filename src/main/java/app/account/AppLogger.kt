package app.account

import app.apm.ApmEventTracker
import app.apm.ApmEventTracker.ApmEventDetail
import app.apm.ApmEventType

/**
 * Times the steps of the login flow's requests (send SMS, check code, uploads ...): start marks a
 * step's start, end reports it done with its duration, error reports it failed with the first line
 * of the error, each as a custom APM trace event named after the step.
 */
object AppLogger {
    private val startTimes = HashMap<String, Long>()

    @JvmStatic
    @Synchronized
    fun start(name: String) {
        startTimes[name] = System.currentTimeMillis()
        report("${name}_start", null, null)
    }

    @JvmStatic
    fun end(name: String) {
        report("${name}_success", elapsed(name), null)
    }

    @JvmStatic
    fun error(name: String, e: Throwable?) {
        report("${name}_failed", elapsed(name), e?.toString()?.lines()?.firstOrNull())
    }

    @Synchronized
    private fun elapsed(name: String): Long? {
        val start = startTimes.remove(name) ?: return null
        return System.currentTimeMillis() - start
    }

    private fun report(event: String, duration: Long?, exception: String?) {
        val detail = ApmEventDetail().setEventName(event)
        if (duration != null) {
            detail.setDuration(duration)
        }
        if (exception != null) {
            detail.setExtras(mapOf("exception" to exception))
        }
        ApmEventTracker().setEventType(ApmEventType.CUSTOM_EVENT_TRACE).setEventDetail(detail).track()
    }
}
