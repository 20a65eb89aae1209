/*
 * Fluent builder: each setter stores one part and returns this, so calls chain, and the setX and
 * withX forms only forward to the plain setters. tag and message turn null into "", while
 * throwable and level are stored as given. Nothing is written until log() or print(), which does
 * the same. One builder can be logged more than once.
 */
package app.logging.core;

import android.util.Log;

import app.utils.log.LogCategory;

/**
 * Builds one log line of a category (its tag), with an optional sub-tag, message, throwable and level, and writes it
 * to the Android log with log() or print().
 */
public final class LogBuilder {

    private final LogCategory category;
    private String tag = "";
    private String message = "";
    private Throwable throwable;
    private LogLevel level = LogLevel.INFO;

    public LogBuilder(LogCategory category) {
        this.category = category;
    }

    public LogBuilder tag(String tag) {
        this.tag = tag == null ? "" : tag;
        return this;
    }

    public LogBuilder message(String message) {
        this.message = message == null ? "" : message;
        return this;
    }

    public LogBuilder throwable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    public LogBuilder level(LogLevel level) {
        this.level = level;
        return this;
    }

    public LogBuilder setTag(String tag) {
        return tag(tag);
    }

    public LogBuilder setMessage(String message) {
        return message(message);
    }

    public LogBuilder setThrowable(Throwable throwable) {
        return throwable(throwable);
    }

    public LogBuilder setLevel(LogLevel level) {
        return level(level);
    }

    public LogBuilder withTag(String tag) {
        return tag(tag);
    }

    public LogBuilder withMessage(String message) {
        return message(message);
    }

    public LogBuilder withThrowable(Throwable throwable) {
        return throwable(throwable);
    }

    public LogBuilder withLevel(LogLevel level) {
        return level(level);
    }

    public void log() {
        // With tag "net" and message "timeout" the line reads "[net] timeout"; an empty tag gives
        // just the message.
        String text = tag.isEmpty() ? message : "[" + tag + "] " + message;
        // Only ERROR goes to Log.e; any other level, a null one included, goes to Log.i.
        if (level == LogLevel.ERROR) {
            Log.e(category.tag, text, throwable);
        } else {
            Log.i(category.tag, text, throwable);
        }
    }

    public void print() {
        log();
    }
}
