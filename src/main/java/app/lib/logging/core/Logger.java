package app.lib.logging.core;

import android.util.Log;

/**
 * Writes a labelled value to the device log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /** Logs the label followed by the value, e.g. log("userid: ", id). */
    public static void log(String label, String value) {
        Log.i(TAG, label + value);
    }
}
