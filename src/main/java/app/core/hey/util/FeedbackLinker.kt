package app.core.hey.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Leads the user to where the app's permissions are granted: start() hands the intent of the app's system
 * settings page to [launch] (the hey editor's location list starts it for a result when location is not allowed).
 */
class FeedbackLinker(private val activity: Activity, private val launch: (Intent) -> Unit) {

    fun start() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        launch(intent)
    }
}
