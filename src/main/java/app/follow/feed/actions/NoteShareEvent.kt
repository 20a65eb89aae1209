package app.follow.feed.actions

import com.lorvodex.matrix.minezo.entities.FriendPostFeed

/**
 * A settled page change in a follow-feed card's image gallery: whether it moved forward, the
 * image index now shown, the card's adapter position and its feed item.
 */
data class NoteShareEvent(
    val isSlipForward: Boolean,
    val index: Int,
    val multiPosition: Int,
    val data: FriendPostFeed
) {
    val feed: FriendPostFeed
        get() = data
}
