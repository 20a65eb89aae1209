package app.player.sound

import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl

/**
 * Whether the feed's videos play with sound, written from its caller (the follow feed's volume
 * guide): the user's choice the feed's video rows store with the music's (MUSIC_PAUSED; sound off
 * until the user turns it on).
 */
object VideoSoundSettings {
    @JvmStatic
    fun isSoundOn(): Boolean = !MatrixMusicPlayerImpl.isPaused
}
