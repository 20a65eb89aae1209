package app.error;

import android.util.Log;

import app.utils.log.LogCategory;

/**
 * Logs what went wrong (and notable steps) with a tag: reports of failures at error level, the rest
 * at info level.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public ErrorReporter() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(LogCategory category, String message) {
        Log.i(category.tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void reportInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void report(String tag, String message) {
        Log.w(tag, message);
    }

    public static void reportMessage(String tag, String message) {
        Log.w(tag, message);
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void reportError(Throwable error) {
        report(error);
    }
}
