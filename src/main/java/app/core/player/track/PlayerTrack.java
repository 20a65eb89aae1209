package app.core.player.track;

/** Video playback tracking (written from its caller, the follow feed's video card, which names the source). */
public final class PlayerTrack {
    private PlayerTrack() {
    }

    /** Where a tracked video plays. */
    public enum TrackSourceType {
        VIDEO_FEED
    }
}
