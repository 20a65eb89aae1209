package lib.core.feature.follow.feed.action

/** Item payload of the follow feed: the music of the card at a position plays or not, and whether the user chose it. */
data class MusicStatusAction(val play: Boolean, val manual: Boolean)
