package app.common.player.event;

/**
 * STAND-IN for the app's video player library (not to be had here): the player's state when it reported something:
 * its position and the video's duration, in milliseconds.
 */
public final class PlayerEvent {
    public final long positionMs;
    public final long durationMs;

    public PlayerEvent(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
