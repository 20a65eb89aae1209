package app.core.monitor.tracker

import android.util.Log

/** The app's monitor of the IM link: the message list reports when the user pulls to refresh while disconnected. */
object TrackerCenter {
    fun reportDisconnect() {
        Log.d("TrackerCenter", "message list refreshed while the IM link is disconnected")
    }
}
