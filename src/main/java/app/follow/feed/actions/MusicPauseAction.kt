package app.follow.feed.actions

/**
 * Item payload of the note feeds: the feed's sound is on (true) or off (false). The video and live
 * cards set their volume by it and keep MUSIC_PAUSED (the music player's store) as its inverse.
 */
data class MusicPauseAction(val isVolumeOn: Boolean)
