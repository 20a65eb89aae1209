package app.media.player;

/**
 * Declares no methods.
 */
public interface PlaybackCallback {
}
