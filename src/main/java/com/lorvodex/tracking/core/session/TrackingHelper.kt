package com.lorvodex.tracking.core.session

/**
 * The tracking session's helper as the follow feed calls it on pause (written from its caller: flush only).
 * The app's trackers send each event when it is made, so nothing is held back to send here.
 */
object TrackingHelper {
    fun flush() {
    }
}
