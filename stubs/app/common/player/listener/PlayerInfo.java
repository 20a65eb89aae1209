package app.common.player.listener;

/**
 * STAND-IN for the app's video player library (not to be had here): what a widget's player tells its
 * {@link PlayerInfoListener}. INFO_LOOP_COMPLETE: a looping video played to its end and starts over.
 */
public enum PlayerInfo {
    INFO_LOOP_COMPLETE
}
