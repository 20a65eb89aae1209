package app.core.tracker.media.audio;

import android.util.Log;

/**
 * Logs what the music players do (which source they play, when it is prepared or buffering),
 * each line tagged with the scene that is playing (for example "note"; empty when none).
 */
public final class AudioLogger {

    public static final String TAG = "AudioLogger";

    private static volatile String scene = "";

    private AudioLogger() {
    }

    public static void setScene(String newScene) {
        scene = newScene == null ? "" : newScene;
    }

    public static String getScene() {
        return scene;
    }

    public static void logPlayPath(String path) {
        log("play", path);
    }

    public static void logDownloadedPlay(String path) {
        log("play downloaded", path);
    }

    public static void logPrepared(String path) {
        log("prepared", path);
    }

    public static void logBuffering(String path) {
        log("buffering", path);
    }

    private static void log(String what, String path) {
        Log.i(TAG, "[" + scene + "] " + what + ": " + path);
    }
}
