package app.follow.feed.actions

/**
 * A double tap on a follow-feed note's content: the card's adapter position and whether the note
 * is to be liked.
 */
data class CommentAction(val position: Int, val liked: Boolean)
