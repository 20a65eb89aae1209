package app.modules.ads

import android.view.View

/**
 * STAND-IN for the ad SDK (no ad network here): an ad card that holds the view the list shows.
 */
interface AdViewContainer {
    val adView: View
}
