package lib.app.player.engine.config;

/**
 * STAND-IN for the app's video player library (not to be had here): the player's settings. Videos play unless
 * the setting lorvodex.player.video is false; whether the player is to ask for audio focus when its sound goes on.
 */
public final class PlayerSettings {
    private static volatile boolean audioFocus;

    private PlayerSettings() {
    }

    public static boolean isVideoEnabled() {
        return !"false".equals(System.getProperty("lorvodex.player.video"));
    }

    public static void setAudioFocus(boolean enabled) {
        audioFocus = enabled;
    }
}
