package app.follow.feed.actions

/**
 * Item payload of the follow feed's video cards: the volume guide plays (true) or stops (false) the card's video
 * controller (written from its callers: DislikePresenter sends it, MineZoController reads isPlaying()).
 */
data class PlayingStateAction(val isPlaying: Boolean)
