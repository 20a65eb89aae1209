package shared.app.matrix.media.music.control

import app.media.player.PlayStateEvents

/**
 * Stops the feed's card music when its row scrolls away (written from the follow feed's calls): the music player goes
 * idle, as the POI feed stops it.
 */
object FeedMusicController {
    fun stopMusic() {
        PlayStateEvents.Companion.postIdle()
    }
}
