package app.modules.ads

/**
 * STAND-IN for the ad SDK (no ad network here): an ad card's presenter that takes the ad to show.
 */
interface AdBindable {
    fun bind(data: Any)
}
