package lib.app.player.video;

/** STAND-IN for the app's video player library (not to be had here): a video widget's playing state. */
public enum VideoState {
    STATE_IDLE,
    STATE_PLAYING,
    STATE_PAUSED
}
