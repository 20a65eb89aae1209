package lib.core.player.track;

/**
 * What a video player's track manager tells about playback (written from its callers, the follow feed's video and
 * live cards): progress, a seek, the end, the track model. Every step is optional to handle.
 */
public interface TrackListener {
    default void onPlayProgress(double timestamp, int loopCount, Long totalDuration, int extra) {
    }

    default void onSeek(float lastPosition, float currentPosition, int loopCount, int extra) {
    }

    default void onEnd(int duration, int extra) {
    }

    default void onTrackModel(PlayerTrackModel playerTrackModel) {
    }
}
