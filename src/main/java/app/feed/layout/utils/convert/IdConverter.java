package app.feed.layout.utils.convert;

/**
 * Turns the int ids, codes and positions that trackers hold into the string form the tracker
 * model's id fields carry.
 */
public final class IdConverter {
    private IdConverter() {
    }

    /** An id value as the tracker reports it. */
    public static String convert(int value) {
        return String.valueOf(value);
    }

    /** A source code as the tracker reports it. */
    public static String convertId(int code) {
        return String.valueOf(code);
    }

    /** A list position as the tracker reports its position type. */
    public static String fromPosition(int position) {
        return String.valueOf(position);
    }
}
