/*
 * Holds a single tracking URL string, defaulting to empty.
 */
package login.model

data class TrackUrl(
    val url: String = ""
)
