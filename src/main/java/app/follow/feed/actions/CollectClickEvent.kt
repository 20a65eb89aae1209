package app.follow.feed.actions

import android.view.View

/**
 * A click on a follow-feed card's collect button: the note, its first image (shown on the
 * collect-to-board sheet), whether the note is to be collected (true) or uncollected, the card's
 * adapter position and the clicked view.
 */
data class CollectClickEvent(
    val noteId: String,
    val noteImage: String,
    val collect: Boolean,
    val pos: Int,
    val view: View
) {
    /** Index of the card in the feed list, i.e. its adapter position. */
    val feedIndex: Int
        get() = pos
}
