package com.lorvodex.animation.coreView

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import java.io.File

/**
 * Plays an image filter's animation file over a note image (the animPlayerView of the note
 * gallery and feed cards): [startPlay] plays a downloaded file, looping if asked, once the view's
 * surface is there; [pausePlay]/[resumePlay] follow the page, [release] frees the player.
 * [onReady] is told when a file has started playing.
 */
class TextureRenderViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    var onReady: (() -> Unit)? = null

    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    private var pendingFile: File? = null
    private var pendingLoop = false
    private var prepared = false
    private var paused = false
    private var readyPending = false

    init {
        isOpaque = false
        surfaceTextureListener = this
    }

    /** Plays [file] (from its start), again and again when [loop]; waits for the surface if it is not there yet. */
    @Synchronized
    fun startPlay(file: File, loop: Boolean) {
        pendingFile = file
        pendingLoop = loop
        val target = surface ?: return
        releasePlayer()
        prepared = false
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.setSurface(target)
            mediaPlayer.isLooping = loop
            mediaPlayer.setOnPreparedListener {
                prepared = true
                if (paused) {
                    readyPending = true
                } else {
                    it.start()
                    onReady?.invoke()
                }
            }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            releasePlayer()
        }
    }

    @Synchronized
    fun pausePlay() {
        paused = true
        val mediaPlayer = player ?: return
        if (prepared && mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    @Synchronized
    fun resumePlay() {
        paused = false
        val mediaPlayer = player ?: return
        if (prepared && !mediaPlayer.isPlaying) {
            mediaPlayer.start()
            if (readyPending) {
                readyPending = false
                onReady?.invoke()
            }
        }
    }

    /** Stops and frees the player; a later [startPlay] makes a new one. */
    @Synchronized
    fun release() {
        pendingFile = null
        releasePlayer()
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
        readyPending = false
    }

    @Synchronized
    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        pendingFile?.let { startPlay(it, pendingLoop) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = Unit

    @Synchronized
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        releasePlayer()
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
}
