package app.common.player.control;

import android.media.MediaPlayer;

/**
 * Stand-in for the app's video player library (not to be had here): the playback settings of a video widget
 * (auto-play, loop, sound on or off, scale mode), applied to the platform player as soon as the video is prepared
 * and at once when changed afterwards. A looping video is started over by its widget when it ends; isPlaying tells
 * whether the prepared player is playing.
 */
public class VideoController {
    private boolean autoPlay = true;
    private boolean loop;
    private boolean volumeEnabled = true;
    private ScaleMode scaleMode;
    private MediaPlayer player;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setVolumeEnabled(boolean enabled) {
        this.volumeEnabled = enabled;
        apply();
    }

    public boolean isVolumeEnabled() {
        return volumeEnabled;
    }

    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    /** Turns the widget's controls off (the follow feed's live card; the stand-in widget has no controls). */
    public void setDisabled(boolean disabled) {
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The widget's player once its video is prepared. */
    public void attach(MediaPlayer player) {
        this.player = player;
        apply();
    }

    /** The widget's video ended (not looping): no player any more. */
    public void detach() {
        this.player = null;
    }

    private void apply() {
        if (player != null) {
            float volume = volumeEnabled ? 1f : 0f;
            player.setVolume(volume, volume);
        }
    }
}
