/*
 * Passes each call straight to one MediaPlayer, so callers keep its order: setDataSource, prepare,
 * start, then pause, reset or release.
 */
package app.modules.media.player

import android.media.MediaPlayer

/** The app's audio player (voice messages): Android's MediaPlayer, with its completion told to one listener. */
class AudioPlayer : IAudioPlayer {
    private val player = MediaPlayer()

    /**
     * Gives false, not an exception, when the player's state rejects the query, as after release.
     */
    val isPlaying: Boolean
        get() = try {
            player.isPlaying
        } catch (e: IllegalStateException) {
            false
        }

    fun setDataSource(url: String) = player.setDataSource(url)

    @Suppress("DEPRECATION")
    fun setAudioStreamType(type: Int) = player.setAudioStreamType(type)

    fun prepare() = player.prepare()

    fun start() = player.start()

    fun pause() = player.pause()

    fun reset() = player.reset()

    fun release() = player.release()

    fun setOnCompletionListener(listener: IAudioPlayer.OnCompletionListener?) {
        // A null listener still installs a callback, one that does nothing.
        player.setOnCompletionListener { listener?.onCompletion() }
    }
}
