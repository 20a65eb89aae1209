package app.follow.feed.actions

/**
 * A collect made on a follow-feed note card (the double-tap like turned collect), with the
 * adapter position of the card.
 */
data class CollectAction(val collected: Boolean, val position: Int)
