package main.app.media.format;

import java.util.Locale;

/**
 * A media length as the players show it: minutes and seconds as "mm:ss" (for example 3 and 5 give "03:05").
 */
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();

    private TimeFormatter() {
    }

    public final String format(long minutes, long seconds) {
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
