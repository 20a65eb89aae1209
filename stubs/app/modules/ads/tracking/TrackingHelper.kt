package app.modules.ads.tracking

import android.util.Log

/**
 * STAND-IN for the ad SDK's tracking log (no ad network here): writes to the system log.
 */
object TrackingHelper {
    fun log(message: String) {
        Log.d("AdsTracking", message)
    }
}
