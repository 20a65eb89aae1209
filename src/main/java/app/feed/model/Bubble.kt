package app.feed.model

/**
 * Holds one bubble entry with its priority, type, target, message, icon and followed feed.
 */
data class Bubble(
    val priority: Int,
    val target: String?,
    val type: String,
    val msg: String?,
    val icon: String?,
    val follow_feed: MineZo?
)
