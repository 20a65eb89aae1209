/*
 * Thin static wrappers that write tagged messages and throwables to the HEY_LOG category through
 * LogBuilder. Only logError sets a level. Every other method leaves the builder's default, so
 * info, verbose, chained and debug lines come out alike.
 */
package app.device;

import app.logging.core.LogBuilder;
import app.utils.log.LogCategory;
import app.logging.core.LogLevel;

public class HeyLog {
    public static void logChained(String tag, String message) {
        // Writes the same record as logInfo, built in one chained expression.
        new LogBuilder(LogCategory.HEY_LOG).tag(tag).message(message).log();
    }

    public static void logError(String tag, String message) {
        LogBuilder logBuilder = new LogBuilder(LogCategory.HEY_LOG);
        logBuilder.tag(tag);
        logBuilder.message(message);
        logBuilder.level(LogLevel.ERROR);
        logBuilder.log();
    }

    public static void logInfo(String tag, String message) {
        LogBuilder logBuilder = new LogBuilder(LogCategory.HEY_LOG);
        logBuilder.tag(tag);
        logBuilder.message(message);
        logBuilder.log();
    }

    public static void logThrowable(Throwable throwable) {
        // A null throwable is ignored. Otherwise the stack trace goes to standard error as well as
        // into the log.
        if (throwable != null) {
            throwable.printStackTrace();
            LogBuilder logBuilder = new LogBuilder(LogCategory.HEY_LOG);
            logBuilder.throwable(throwable);
            logBuilder.log();
        }
    }

    public static void logVerbose(String tag, String message) {
        LogBuilder logBuilder = new LogBuilder(LogCategory.HEY_LOG);
        logBuilder.tag(tag);
        logBuilder.message(message);
        logBuilder.log();
    }

    /**
     * A debug line; written at the default level (the log has no debug level), like logInfo.
     */
    public static void debug(String tag, String message) {
        logInfo(tag, message);
    }

    /**
     * The same debug line as debug, under the name the Kotlin editor calls.
     */
    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }
}
