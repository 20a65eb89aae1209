/*
 * Extends MediaPlayer to loop a sound track from a local file. It tracks the current source in
 * playingPath and records release in stopped. playTrack checks the file, then resets, prepares
 * synchronously and starts looping. On IllegalStateException it retries once through playFile,
 * which does not turn looping on. An empty playingPath blocks start, so after a failed playFile or
 * releasePlayer, later start and resumeIfReady calls do nothing. The player registers itself as
 * its own error and prepared listener.
 */
package l.f0.b0.e.media.player;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SoundTrackPlayer extends MediaPlayer implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
  public String playingPath;
  public boolean stopped;

  public SoundTrackPlayer(String playingPath) {
    super();
    this.playingPath = playingPath;
    this.setOnErrorListener((MediaPlayer.OnErrorListener)this);
    this.setOnPreparedListener((MediaPlayer.OnPreparedListener)this);
  }

  // Uses an empty path when bit 0 of the mask is set
  public SoundTrackPlayer(String playingPath, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : playingPath);
  }

  /**
   * Returns quietly when the bean's path is null, empty or names no existing file. An IOException
   * from setDataSource or prepare is not caught and reaches the caller.
   */
  public final void playTrack(SoundTrackBean soundTrackBean) throws IOException {
    if (soundTrackBean.getFilePath() == null || TextUtils.isEmpty((CharSequence)soundTrackBean.getFilePath())) {
      return;
    }

    if (!(new File(soundTrackBean.getFilePath())).exists()) {
      return;
    }

    String path = soundTrackBean.getFilePath();
    if (path == null) {
      path = "";
    }

    // Recorded before preparing; a fallback in playFile that fails clears it again.
    this.playingPath = path;

    try {
      this.reset();
      this.setDataSource(soundTrackBean.getFilePath());
      this.prepare();
      this.start();
      this.setLooping(true);
      this.stopped = false;
    } catch (IllegalStateException e) {
      String fallbackPath = soundTrackBean.getFilePath();
      if (fallbackPath == null) {
        fallbackPath = "";
      }

      this.playFile(fallbackPath);
    }

  }

  public final void playFile(String playingPath) {
    try {
      this.reset();
      this.setDataSource(playingPath);
      this.prepare();
      this.start();
    } catch (Exception e) {
      this.playingPath = "";
      // Reports the failure through this class's own onError, which only returns true.
      this.onError((MediaPlayer)this, 1, 0);
    }

  }

  public final boolean hasSource() {
    return this.playingPath.length() > 0;
  }

  @Override
  public void start() {
    if (this.hasSource()) {
      super.start();
    }

  }

  public final void pauseIfPlaying() {
    if (this.isPlaying()) {
      this.pause();
    }

  }

  /**
   * Falls back to reset when stop is rejected because the player is in a state that doesn't allow
   * stopping.
   */
  public final void stopIfNeeded() {
    if (!this.stopped) {
      try {
        this.stop();
      } catch (IllegalStateException e) {
        this.reset();
      }
    }

  }

  public final void releasePlayer() {
    this.reset();
    this.release();
    // Once this is set, stopIfNeeded skips calling stop on the released player.
    this.stopped = true;
    this.playingPath = "";
  }

  public final void resumeIfReady() {
    if (this.hasSource()) {
      this.start();
    }

  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    return true;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
  }
}
