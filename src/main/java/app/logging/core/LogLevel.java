package app.logging.core;

/** How serious a log line is; a LogBuilder writes at INFO unless told otherwise. */
public enum LogLevel {
    INFO,
    ERROR
}
