/*
 * Pauses a music player when audio focus is lost for a short time, holding the player weakly so
 * this listener never keeps it alive; every other focus change is ignored.
 */
package app.media.player;

import android.media.AudioManager;

import com.lorvodex.matrix.base.utils.media.MatrixMusicPlayerImpl;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final WeakReference<MatrixMusicPlayerImpl> playerRef;

    public AudioFocusListener(MatrixMusicPlayerImpl matrixMusicPlayerImpl) {
        Intrinsics.checkParameterIsNotNull(matrixMusicPlayerImpl, "playerImpl");
        this.playerRef = new WeakReference<>(matrixMusicPlayerImpl);
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public void onAudioFocusChange(int focusChange) {
        MatrixMusicPlayerImpl matrixMusicPlayerImpl;
        // Acts only while the player is still reachable and playing, so a player that is already
        // paused or has been collected is left alone.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && (matrixMusicPlayerImpl = this.playerRef.get()) != null && matrixMusicPlayerImpl.isPlaying()) {
            matrixMusicPlayerImpl.pause();
            // Marked paused after pausing, so resume() does not restart it once focus is lost.
            matrixMusicPlayerImpl.setPaused(true);
        }
    }
}
