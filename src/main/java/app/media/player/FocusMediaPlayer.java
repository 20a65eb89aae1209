/*
 * Wraps MediaPlayer so a source that is already prepared is not reloaded, focus is requested
 * before each start, and pause, stop, resume and the prepared callback do nothing for a blank path
 * or a released player. Every load and play method goes through prepareSource, which resets the
 * player, sets the source and prepares it asynchronously. onPrepared then starts playback if
 * autoStart was asked for, and onInfo logs buffering. release blanks the path and sets released
 * before freeing the player.
 */
package app.media.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lorvodex.utils.XYUtilsCenter;

import app.core.tracker.media.audio.AudioLogger;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FocusMediaPlayer extends MediaPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {
    public boolean autoStart;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public String path = "";
    /**
     * Together with path, lets prepareSource skip reloading a source it has already prepared.
     */
    public boolean prepared;
    public boolean released;

    /**
     * Loads asynchronously with looping on and no auto-start; playSource is the same but starts
     * once the player is prepared.
     */
    public final void loadSource(String source) {
        loadSourceLooping(source, true);
    }

    public final void loadSourceLooping(String source, boolean looping) {
        prepareSource(source, looping, true, false);
    }

    public final void playSource(String source) {
        playSourceLooping(source, true);
    }

    public final void playSourceLooping(String source, boolean looping) {
        prepareSource(source, looping, true, true);
    }

    public final void reportBuffering() {
        AudioLogger.logBuffering(this.path);
    }

    /**
     * Requests transient focus on the music stream for focusListener. If the lookup yields no
     * AudioManager, nothing is requested, and the result is never checked.
     */
    public final void requestAudioFocus() {
        Object systemService = XYUtilsCenter.getContext().getSystemService("audio");
        if (!(systemService instanceof AudioManager)) {
            systemService = null;
        }
        AudioManager audioManager = (AudioManager) systemService;
        if (audioManager != null) {
            audioManager.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            reportBuffering();
        }
        // Returning true reports every info event as handled, not only buffering starts.
        return true;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            boolean notReleased = false;
            // Because of this check, a preparation that completes after release neither starts
            // playback nor logs.
            if (!StringsKt.isBlank(this.path)) {
                if (!this.released) {
                    notReleased = true;
                }
                if (notReleased) {
                    if (this.autoStart) {
                        requestAudioFocus();
                        mediaPlayer.start();
                    }
                    AudioLogger.logPrepared(this.path);
                }
            }
        }
    }

    @Override // android.media.MediaPlayer
    public void pause() {
        if (!StringsKt.isBlank(this.path)) {
            if (isPlaying()) {
                if (!this.released) {
                    try {
                        super.pause();
                    } catch (IllegalStateException unused) {
                        // A pause that the player's current state forbids resets the player to
                        // idle instead of throwing to the caller.
                        reset();
                    }
                }
            }
        }
    }

    public final void abandonAudioFocus() {
        Object systemService = XYUtilsCenter.getContext().getSystemService("audio");
        if (!(systemService instanceof AudioManager)) {
            systemService = null;
        }
        AudioManager audioManager = (AudioManager) systemService;
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this.focusListener);
        }
    }

    @Override // android.media.MediaPlayer
    public void release() {
        // stop must come first, while path is still set and released is false, or its guards would
        // skip it.
        stop();
        this.released = true;
        this.path = "";
        abandonAudioFocus();
        super.reset();
        super.release();
    }

    public final void resume() {
        if (!StringsKt.isBlank(this.path)) {
            if (!isPlaying()) {
                if (!this.released) {
                    try {
                        requestAudioFocus();
                        super.start();
                    } catch (IllegalStateException unused) {
                        // Clearing prepared defeats prepareSource's same-path shortcut, so
                        // playSource reloads the current path and auto-starts it.
                        this.prepared = false;
                        playSource(this.path);
                    }
                }
            }
        }
    }

    @Override // android.media.MediaPlayer
    public void stop() {
        if (!StringsKt.isBlank(this.path)) {
            if (isPlaying()) {
                if (!this.released) {
                    try {
                        super.stop();
                    } catch (IllegalStateException unused) {
                        reset();
                    }
                }
            }
        }
    }

    public FocusMediaPlayer(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        this.focusListener = onAudioFocusChangeListener;
    }

    public final void prepareSource(String source, boolean looping, boolean async, boolean autoStart) {
        // An identical path that is already prepared returns without a reset, so a repeated play
        // request neither rewinds nor restarts.
        if (this.prepared && Intrinsics.areEqual((Object) source, (Object) this.path)) {
            return;
        }
        // Null or blank sources leave the current path and flags untouched.
        if (source == null || StringsKt.isBlank(source)) {
            return;
        }
        this.path = source;
        boolean failed = false;
        try {
            reset();
            setDataSource(this.path);
            setLooping(looping);
            // The return inside try still runs finally, so prepared becomes true as soon as
            // prepareAsync is issued, before onPrepared arrives.
            if (async) {
                this.autoStart = autoStart;
                setOnPreparedListener(this);
                setOnInfoListener(this);
                prepareAsync();
                return;
            }
            // Synchronous mode blocks until ready and starts playback here, leaving the autoStart
            // field unchanged.
            prepare();
            if (autoStart) {
                requestAudioFocus();
                start();
            }
        } catch (Exception unused) {
            failed = true;
            reset();
        } finally {
            // Runs even after a failure; a failed path is not counted as prepared, so the next
            // identical request loads it again.
            this.prepared = !failed;
            this.released = false;
        }
    }
}
