package lib.platform.base.media.player.cache;

import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's video player library (not to be had here): the players that have been started and are kept
 * until a screen lets them go. release() stops each one (freeing its platform player) and forgets them; the hey
 * editor calls it when its view is destroyed.
 */
public final class PlayerCacheManager {
    private static final PlayerCacheManager INSTANCE = new PlayerCacheManager();

    private final List<VideoView> players = new ArrayList<>();

    private PlayerCacheManager() {
    }

    public static PlayerCacheManager getInstance() {
        return INSTANCE;
    }

    /** A player that has started playing (RedPageVideoWidget.startPlay). */
    public synchronized void hold(VideoView player) {
        if (!players.contains(player)) {
            players.add(player);
        }
    }

    public synchronized void release() {
        for (VideoView player : players) {
            player.stopPlayback();
        }
        players.clear();
    }
}
