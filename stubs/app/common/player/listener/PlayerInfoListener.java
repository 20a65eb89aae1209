package app.common.player.listener;

import app.common.player.event.PlayerEvent;

/** STAND-IN (the video player library, see {@link PlayerInfo}): hears what a widget's player reports. */
public interface PlayerInfoListener {
    void onPlayerInfo(PlayerInfo info, int extra, PlayerEvent event);
}
