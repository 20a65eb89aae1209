package com.lorvodex.matrix.telmero.refactor.track

import android.os.SystemClock
import app.notes.widgets.MatrixLogger

/**
 * Times the explore feed's first screen: from a start step (the view setting up its channel) to its data being
 * loaded and then shown; each is written to the log with the milliseconds since the start.
 */
object ExploreApmTracker {
    private var startStep = 0
    private var startMillis = 0L

    fun startTrack(step: Int) {
        startStep = step
        startMillis = SystemClock.elapsedRealtime()
    }

    fun onDataLoaded() = report("data loaded")

    fun onDataShown() = report("data shown")

    private fun report(what: String) {
        if (startMillis > 0L) {
            MatrixLogger.logInfoTagged("ExploreApm", "$what ${SystemClock.elapsedRealtime() - startMillis} ms after step $startStep")
        }
    }
}
