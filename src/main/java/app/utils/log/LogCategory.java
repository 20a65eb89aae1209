package app.utils.log;

/** Which part of the app a log line belongs to (its log tag). */
public enum LogCategory {
    COMMON_LOG("Common"),
    GROWTH_LOG("Growth"),
    HEY_LOG("Hey"),
    MATRIX_LOG("Matrix"),
    LOGCAT("Logcat");

    public final String tag;

    LogCategory(String tag) {
        this.tag = tag;
    }
}
