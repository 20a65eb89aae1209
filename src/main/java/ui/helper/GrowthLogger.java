/*
 * Static helpers that write to the GROWTH_LOG category. Each call builds a fresh LogBuilder, sets
 * the tag, message, throwable or level the method needs and emits it with log(), so nothing is
 * shared between calls. logTagged and logInfo set no level and keep the builder's default, while
 * logErrorTagged and logException set ERROR.
 */
package ui.helper;

import app.logging.core.LogBuilder;
import app.utils.log.LogCategory;
import app.logging.core.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class GrowthLogger {
    /**
     * Singleton handle; because the methods are static, calls made through INSTANCE, as
     * LoggingObserver does, reach the same code.
     */
    public static final GrowthLogger INSTANCE = new GrowthLogger();

    public static final void logTagged(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.GROWTH_LOG);
        logBuilder.tag(tag);
        logBuilder.message(msg);
        logBuilder.log();
    }

    public static final void logException(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "tr");
        LogBuilder logBuilder = new LogBuilder(LogCategory.GROWTH_LOG);
        logBuilder.throwable(throwable);
        logBuilder.level(LogLevel.ERROR);
        logBuilder.log();
    }

    public static final void logErrorTagged(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.GROWTH_LOG);
        logBuilder.tag(tag);
        logBuilder.message(msg);
        logBuilder.level(LogLevel.ERROR);
        logBuilder.log();
    }

    public static final void logInfo(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.GROWTH_LOG);
        logBuilder.message(msg);
        logBuilder.log();
    }
}
