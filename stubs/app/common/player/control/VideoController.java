package app.common.player.control;

import android.media.MediaPlayer;

/**
 * Stand-in for the app's video player library (not to be had here): the playback settings of a video widget
 * (loop, sound on or off, scale mode), applied to the platform player as soon as the video is prepared and at once
 * when changed afterwards.
 */
public class VideoController {
    private boolean loop;
    private boolean volumeEnabled = true;
    private ScaleMode scaleMode;
    private MediaPlayer player;

    public void setLoop(boolean loop) {
        this.loop = loop;
        apply();
    }

    public void setVolumeEnabled(boolean enabled) {
        this.volumeEnabled = enabled;
        apply();
    }

    public void setScaleMode(ScaleMode mode) {
        this.scaleMode = mode;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    /** The widget's player once its video is prepared. */
    public void attach(MediaPlayer player) {
        this.player = player;
        apply();
    }

    private void apply() {
        if (player != null) {
            player.setLooping(loop);
            float volume = volumeEnabled ? 1f : 0f;
            player.setVolume(volume, volume);
        }
    }
}
