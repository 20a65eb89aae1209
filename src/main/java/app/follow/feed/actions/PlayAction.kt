package app.follow.feed.actions

/**
 * The play/pause toggle of a follow-feed video card: whether it should play, and the card's
 * adapter position.
 */
data class PlayAction(val shouldPlay: Boolean, val position: Int)
