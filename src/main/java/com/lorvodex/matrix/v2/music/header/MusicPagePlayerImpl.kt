/*
 * Plays a music URL through a media player, preferring a copy in the resource cache directory and
 * downloading it there when the user is logged in. The player follows a lifecycle owner: ON_PAUSE
 * pauses it and remembers whether it was playing, ON_RESUME restarts it, and ON_DESTROY releases
 * it and detaches. playFile is the one place that starts playback. It does nothing once released
 * or while already playing, and while the owner is paused it only loads the source and marks it to
 * start on resume.
 */
package com.lorvodex.matrix.v2.music.header

import android.os.SystemClock
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import app.notes.widgets.MatrixLogger
import app.media.player.FocusMediaPlayer as MatrixMediaPlayer
import app.media.player.PlaybackCallback

import java.io.File

import core.app.base.utils.download.DownloadConfig
import com.lorvodex.utils.XYUtilsCenter
import com.lorvodex.account.login.status.LoginStatus
import com.lorvodex.utils.core.FileUtils
import com.lorvodex.utils.core.MD5Util
import core.app.downloader.api.DownloadListener
import lib.common.download.core.CacheDirManager as DownloadCache

class MusicPagePlayerImpl(private var lifecycleOwner: LifecycleOwner?) : PlaybackCallback, LifecycleObserver {
    /**
     * Created on first use without synchronisation, so it must only be touched from one thread.
     */
    private val mMediaPlayer by lazy(LazyThreadSafetyMode.NONE) { MatrixMediaPlayer(null) }
    private var released = false
    /**
     * Starts true so playback can begin before any ON_RESUME event arrives.
     */
    private var resumed = true
    /**
     * Set when playback was running, or was queued by playFile, while paused; the next resume
     * consumes it.
     */
    private var wasPlayingOnPause = false

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    private fun playFile(file: File, url: String) {
        if (released || mMediaPlayer.isPlaying) {
            return
        }
        // Prefer the cached copy, fall back to the remote source.
        val source = if (file.exists()) {
            file.absolutePath
        } else {
            url
        }
        if (resumed) {
            mMediaPlayer.playSource(source)
            return
        }
        // While paused the source is only loaded; the flag makes onLifecycleOwnerResume start it
        // later.
        mMediaPlayer.loadSource(source)
        wasPlayingOnPause = true
    }

    private fun fileNameOf(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        // Takes the last non-empty segment, e.g. "h/a/song.mp3" gives "song.mp3" and "h/a/" gives
        // "a"; query strings stay in the name.
        val parts = Regex("/").split(url, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A URL made only of slashes, such as "/", leaves no parts after the trailing empties are
        // dropped.
        if (parts.isEmpty()) {
            return ""
        }
        return parts[parts.size - 1]
    }

    override fun pause() {
        mMediaPlayer.pause()
    }

    override fun playUrl(url: String?, md5: String?) {
        if (url.isNullOrBlank() || !FileUtils.isStorageAvailable()) {
            return
        }
        val cacheDir = DownloadCache.getCacheDir(XYUtilsCenter.getContext(), "rescache")
        if (cacheDir != null && cacheDir.exists()) {
            val musicFile = File(cacheDir, fileNameOf(url))
            if (musicFile.exists()) {
                playFile(musicFile, url)
                return
            }
            // Runs even when the file is absent, so playback starts from the URL while the
            // download proceeds; a later playFile from onFinished is then skipped while that
            // stream still plays.
            playFile(musicFile, url)
            if (LoginStatus.isLogin()) {
                DownloadConfig.download(url, md5, musicFile.absolutePath, object : DownloadListener {
                    override fun onFinished(filePath: String?) {
                        // Without a checksum the downloaded file is played unverified.
                        if (md5.isNullOrBlank()) {
                            playFile(musicFile, url)
                            return
                        }
                        // Only play the download when its checksum matches.
                        if (md5 == MD5Util.getFileMd5(musicFile)) {
                            playFile(musicFile, url)
                        }
                    }

                    override fun onProgress(progress: Int) {
                        MatrixLogger.logInfoTagged("MatrixMusicPlayerImpl", "download progress: $progress")
                    }

                    override fun onStart() {
                        super.onStart()
                        SystemClock.elapsedRealtime()
                    }
                })
            }
        }
    }

    override fun playManually() {
        mMediaPlayer.resume()
    }

    override fun seekTo(position: Int) {
        mMediaPlayer.seekTo(position)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun release() {
        released = true
        mMediaPlayer.release()
        // Detaching after release stops later lifecycle events from reaching the released player.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecycleOwnerPause() {
        resumed = false
        // The OR keeps a start queued by playFile during an earlier pause from being lost.
        wasPlayingOnPause = mMediaPlayer.isPlaying || wasPlayingOnPause
        pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleOwnerResume() {
        resumed = true
        if (wasPlayingOnPause) {
            playManually()
            wasPlayingOnPause = false
        }
    }
}
