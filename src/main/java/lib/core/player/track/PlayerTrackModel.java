package lib.core.player.track;

/**
 * A video's playback record as the player's track manager hands it to TrackListener.onTrackModel (written from its
 * callers, which read nothing of it).
 */
public class PlayerTrackModel {
}
