/*
 * Holds one pin_user_id string, used as Bubble's follow_feed.
 */
package app.feed.model

data class MineZo(
    val pin_user_id: String
)
