/*
 * Holds a tab title, which defaults to empty, and a distance that callers must supply.
 */
package app.feed.model

data class NearbyTabData(
    var title: String = "",
    var distance: Int)
