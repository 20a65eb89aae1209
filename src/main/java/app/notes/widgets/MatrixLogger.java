/*
 * Static logging helpers. Each builds a LogBuilder in the MATRIX_LOG category, adds an optional
 * tag, message and throwable, sets ERROR level for the error variants, and emits it.
 * reportException sends the throwable to Sentry instead of the log. Null arguments are rejected by
 * Kotlin parameter checks before anything is logged.
 */
package app.notes.widgets;

import io.sentry.core.Sentry;

import app.logging.core.LogBuilder;
import app.utils.log.LogCategory;
import app.logging.core.LogLevel;

import kotlin.jvm.internal.Intrinsics;

public final class MatrixLogger {
    public static final MatrixLogger instance = new MatrixLogger();
    /**
     * Both fields refer to the same object.
     */
    public static final MatrixLogger INSTANCE = instance;

    /**
     * No level is set, so the entry uses the builder's default level.
     */
    public static final void logInfo(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withMessage(msg);
        logBuilder.log();
    }

    public static final void logInfoTagged(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withTag(tag);
        logBuilder.withMessage(msg);
        logBuilder.log();
    }

    /**
     * Logs at error level with tag, message and throwable together.
     */
    public static final void logTaggedThrowable(String tag, String msg, Throwable th) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withTag(tag);
        logBuilder.withThrowable(th);
        logBuilder.withMessage(msg);
        logBuilder.withLevel(LogLevel.ERROR);
        logBuilder.log();
    }

    /**
     * Logs only the throwable at error level, with no message or tag.
     */
    public static final void logThrowable(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withThrowable(th);
        logBuilder.withLevel(LogLevel.ERROR);
        logBuilder.log();
    }

    /**
     * Logs at error level with a message and no throwable.
     */
    public static final void logError(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withMessage(msg);
        logBuilder.withLevel(LogLevel.ERROR);
        logBuilder.log();
    }

    /**
     * The Throwable form of logError, which the error consumers' function references call.
     */
    public static final void logError(Throwable th) {
        logErrorThrowable(th);
    }

    public static final void logErrorTagged(String tag, String msg) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withTag(tag);
        logBuilder.withMessage(msg);
        logBuilder.withLevel(LogLevel.ERROR);
        logBuilder.log();
    }

    /**
     * Produces the same output as logThrowable; only the label used in the null check differs.
     */
    public static final void logErrorThrowable(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "tr");
        LogBuilder logBuilder = new LogBuilder(LogCategory.MATRIX_LOG);
        logBuilder.withThrowable(th);
        logBuilder.withLevel(LogLevel.ERROR);
        logBuilder.log();
    }

    /**
     * Goes only to Sentry; nothing is written to the MATRIX_LOG category.
     */
    public static final void reportException(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "error");
        Sentry.captureException(th);
    }
}
