package lib.core.music.player.state

import com.lorvodex.music.player.status.MusicStatusTracker

/**
 * Tells that the feed's music was paused by the user (written from its caller: the follow feed's music click), as
 * the POI feed does: the music_pause event.
 */
object MusicPlaybackNotifier {
    fun notifyPaused() {
        MusicStatusTracker.onMusicPaused()
    }
}
