package lib.core.player.track;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The track listeners of one video view (RedVideoView.getTrackManager; written from the follow feed's video card,
 * which adds its listener). The player stand-in hands them the end of each pass of the video.
 */
public class VideoTrackManager {
    private final List<TrackListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(TrackListener listener) {
        listeners.add(listener);
    }

    /** A pass of the video ended after duration ms. */
    public void dispatchEnd(int duration) {
        for (TrackListener listener : listeners) {
            listener.onEnd(duration, 0);
        }
    }
}
