/*
 * Plays background music for a note, either from a cached file or by streaming the URL while a
 * download fills the cache. playUrl starts the fetch on an IO thread, and DownloadTask and its
 * callback then call playLocalFile. A key-value store shared by all instances holds the user's
 * global pause choice, and each instance keeps its own paused flag. Instances coordinate through
 * the event bus: another player going idle pauses this one, and a matching index releases it. The
 * lifecycle owner pauses playback on stop and calls release on destroy, which ends all further
 * playback and subscriptions.
 */
package com.lorvodex.matrix.base.utils.media

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import com.lorvodex.account.login.status.LoginStatus
import com.lorvodex.utils.XYUtilsCenter
import core.app.base.utils.download.DownloadConfig
import app.core.tracker.media.audio.AudioLogger
import lib.common.download.core.CacheDirManager
import core.app.downloader.api.DownloadListener
import app.notes.widgets.MatrixLogger
import app.media.player.AudioFocusListener
import app.media.player.FocusMediaPlayer
import app.media.player.IndexedPlayerState
import app.media.player.PlayOptions
import app.media.player.PlayState
import app.media.player.PlaybackCallback
import app.media.player.PlayerState
import lib.common.settings.debug.DebugHelper
import app.core.utils.storage.KeyValueStore
import app.util.bus.EventBus
import com.lorvodex.utils.core.FileUtils
import app.utils.rx.RxSchedulers

class MatrixMusicPlayerImpl(private var lifecycleOwner: LifecycleOwner?, private val playerId: Int) : PlaybackCallback, LifecycleObserver {

    companion object {
        /**
         * Opened on first use only. SYNCHRONIZED locks, so first access may come from any
         * thread.
         */
        private val kvLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KeyValueStore.open("sp_matrix_music_player") }
        val kv by kvLazy
        /**
         * The stored flag defaults to true, so resume() does nothing until setMusicPaused(false)
         * has been stored.
         */
        val isPaused: Boolean get() = DebugHelper.isEnabled() || kv.getBoolean("MUSIC_PAUSED", true)

        /** The players made and not yet collected (weak), to tell whether one of them plays. */
        private val players = java.util.Collections.newSetFromMap(java.util.WeakHashMap<MatrixMusicPlayerImpl, Boolean>())

        /** Whether any music player plays now (one whose media player was made and is playing). */
        fun isPlaying(): Boolean = players.any { it.mediaPlayerLazy.isInitialized() && it.mMediaPlayer.isPlaying }
    }

    /**
     * The companion checks isInitialized so that asking isPlaying() does not create a media
     * player.
     */
    private val mediaPlayerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FocusMediaPlayer(AudioFocusListener(this)) }
    val mMediaPlayer by mediaPlayerLazy
    /**
     * Set only by release(); after that playLocalFile ignores every call.
     */
    var released: Boolean = false
    var prepared: Boolean = false
    /**
     * The user's own pause for this player: set by pauseMusic, cleared by resumeMusic and by some
     * playLocalFile calls.
     */
    var paused: Boolean = false
    private var listenerRef: WeakReference<PlayerListener>? = null
    private var busSubscription: Disposable? = null
    private var downloadDisposable: Disposable? = null
    var forcePlayback = false
    /**
     * Emits PlayOptions(mediaIndex, playing) from pause, resume and playManually.
     */
    val eventSubject = PublishSubject.create<PlayOptions>()
    var mediaIndex: Int = 0

    init {
        // Stays in the weak set until collected, so the companion isPlaying() can see it.
        players.add(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
        AudioLogger.setScene("note")
        // An idle event from another player pauses this one; a release event for this player id releases it.
        busSubscription = EventBus.observe(PlayerState::class.java).subscribe({ state: PlayerState ->
            if ((state.priority != hashCode()) && (state.playState == PlayState.STATE_IDLE)) {
                val wasPaused = paused
                pause()
                // The user-level pause flag keeps its earlier value after pause(), so resume() still
                // works once the other player goes idle, unless the user paused the music.
                paused = wasPaused
            } else if ((state is IndexedPlayerState) && (state.index == playerId)) {
                release()
            }
        }, SilentErrorConsumer)
    }


    fun setListener(listener: PlayerListener?): MatrixMusicPlayerImpl {
        // A null listener keeps the previous one; the method returns this so calls can be chained.
        listener?.let { listenerRef = WeakReference(it) }
        return this
    }

    private fun extractFileName(path: String): String {
        // Trailing empty segments are dropped: "music/song.mp3/" gives "song.mp3", and "/" gives
        // "". A query string stays in the name.
        return if (path.isEmpty()) "" else path.split("/").dropLastWhile { it.isEmpty() }.run { if (isEmpty()) "" else last() }
    }

    override fun seekTo(position: Int) {
        mMediaPlayer.seekTo(position)
    }

    fun playLocalFile(file: File, url: String, afterDownload: Boolean = false) {
        // A call that arrives while music plays, such as the one after a download finishes during
        // streaming, does not restart playback.
        if (!released && !mMediaPlayer.isPlaying) {
            // Streams from the URL when the file is not cached yet.
            val path = if (file.exists()) file.absolutePath else url
            // In this branch the source loads without clearing paused or logging a downloaded
            // play.
            if (prepared || isPaused || forcePlayback) {
                mMediaPlayer.loadSource(path)
            } else {
                paused = false
                mMediaPlayer.loadSource(path)
                if (afterDownload) {
                    AudioLogger.logDownloadedPlay(path)
                }
            }
        }
    }

    override fun playUrl(str: String?, player: String?) {
        if (!str.isNullOrBlank()) {
            // DownloadTask writes the cache directory here and CacheWriteAction reads it after
            // call() returns.
            val localPath = Ref.ObjectRef<String>()
            localPath.element = ""
            // Drops any earlier fetch, so only the latest URL goes on.
            downloadDisposable?.dispose()
            // fromCallable emits Unit and completes, so the cache path is saved once call()
            // returns; errors are dropped.
            downloadDisposable = Observable.fromCallable(DownloadTask(str, localPath, player))
                    .doOnComplete(CacheWriteAction(str, localPath))
                    .subscribeOn(RxSchedulers.io())
                    .subscribe(EmptyCompletionConsumer, SilentErrorSubscriber)
        }
    }

    val isPlaying: Boolean get() = mMediaPlayer.isPlaying

    fun resume() {
        if (!paused && !isPaused) {
            mMediaPlayer.resume()
            // paused is false inside this check, so this always emits true.
            eventSubject.onNext(PlayOptions(mediaIndex, !paused))
        }
    }

    override fun pause() {
        // Does not set paused, so a later resume() can restart playback; pauseMusic sets the flag.
        eventSubject.onNext(PlayOptions(mediaIndex, false))
        mMediaPlayer.pause()
    }

    /** The user resumes the music (a click on the paused wave): clears the pause flag and plays. */
    fun resumeMusic() {
        paused = false
        playManually()
    }

    /** The user pauses the music (a click on the playing wave). */
    fun pauseMusic() {
        paused = true
        pause()
    }

    /** Stores the user's pause choice, which every player reads (isPaused). */
    fun setMusicPaused(musicPaused: Boolean) {
        kv.putBoolean("MUSIC_PAUSED", musicPaused)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifecycleOwnerStop() {
        // Pauses without emitting on eventSubject or touching paused.
        mMediaPlayer.pause()
    }

    override fun playManually() {
        // Unlike resume(), this ignores both pause flags.
        eventSubject.onNext(PlayOptions(mediaIndex, true))
        mMediaPlayer.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun release() {
        // Set first, so a playLocalFile call from a pending download becomes a no-op.
        released = true
        busSubscription?.dispose()
        downloadDisposable?.dispose()
        mMediaPlayer.release()
        AudioLogger.setScene("")
        // Removes the observer and drops the owner reference, so a second call changes no
        // lifecycle state.
        lifecycleOwner?.run { lifecycle.removeObserver(this@MatrixMusicPlayerImpl) }
        lifecycleOwner = null
    }

    interface PlayerListener {
        fun onStart()
        fun onProgress(i: Int)
    }


    private class CacheWriteAction(private val str: String, private val localPath: Ref.ObjectRef<String>) : Action {
        override fun run() {
            // Links the URL to the directory that DownloadTask stored in localPath.
            DownloadConfig.saveCachePath(str, localPath.element)
        }
    }

    /**
     * Inner, so it can call playLocalFile and extractFileName on the owning player.
     */
    private inner class DownloadTask(private val url: String, private val localPath: Ref.ObjectRef<String>, private val name: String?) : Callable<Unit> {

        override fun call() {
            // Without storage or a cache directory nothing plays.
            if (FileUtils.isStorageAvailable()) {
                val context: Context = XYUtilsCenter.getContext()
                val cacheManager = CacheDirManager
                val file = cacheManager.getCacheDir(context, "rescache")
                if (file != null && file.exists()) {
                    val file2 = File(file, extractFileName(url))
                    // A cached file plays directly and no download starts.
                    if (file2.exists()) {
                        val absolutePath = file2.absolutePath
                        AudioLogger.logPlayPath(absolutePath)
                        playLocalFile(file2, url)
                        return
                    }
                    AudioLogger.logPlayPath(url)
                    // The file does not exist yet, so this streams the URL; the download into the
                    // cache directory below starts only for a logged-in user.
                    playLocalFile(file2, url)
                    if (LoginStatus.isLoggedIn()) {
                        localPath.element = file2.parent ?: ""
                        DownloadConfig.download(url, name, localPath.element, DownloadCallback(file2))
                    }
                }
            }
        }

        private inner class DownloadCallback(private val file: File) : DownloadListener {
            private var startTimeMillis = 0L
            override fun onCancel() {
                super.onCancel()
            }

            override fun onError(s: String) {
                super.onError(s)
            }

            override fun onFinished(s: String) {
                // Reports the download time through onProgress: started at 10000 ms, finished at
                // 12500 ms gives 2500.
                listenerRef?.get()?.onProgress((SystemClock.elapsedRealtime() - startTimeMillis).toInt())
                // Marks the play as after download; it is ignored while the stream still plays.
                playLocalFile(file, url, true)
            }

            override fun onProgress(i: Int) {
                super.onProgress(i)
                MatrixLogger.logInfoTagged("MatrixMusicPlayerImpl", "download progress: $i")
            }

            override fun onProgress(current: Long, total: Long) {
                super.onProgress(current, total)
            }

            override fun onStart() {
                super.onStart()
                listenerRef?.get()?.onStart()
                // Timing starts after the listener's onStart has run.
                startTimeMillis = SystemClock.elapsedRealtime()
            }
        }
    }


    /**
     * Errors from the fetch are discarded.
     */
    private object SilentErrorSubscriber : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    /**
     * The Unit from the fetch is ignored.
     */
    private object EmptyCompletionConsumer : Consumer<Unit> {
        override fun accept(e: Unit) {}
    }

    /**
     * Errors on the bus subscription are discarded.
     */
    private object SilentErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }
}
