package lib.core.player.track;

/**
 * The player tracker's constants (written from the follow feed's live card): the kind of feed a video plays in.
 */
public final class TrackConstants {
    private TrackConstants() {
    }

    public enum FeedVideoType {
        VIDEO_FEED
    }
}
