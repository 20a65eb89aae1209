package app.modules.utils.common;

/** Time arithmetic for the trackers. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * The time from start to end (both in milliseconds) in the given unit: 1 milliseconds,
     * 2 seconds, 3 minutes. A start after the end gives 0.
     */
    public static long elapsedTime(long end, long start, int unit) {
        long millis = Math.max(0L, end - start);
        switch (unit) {
            case 2:
                return millis / 1000L;
            case 3:
                return millis / 60000L;
            default:
                return millis;
        }
    }

    /** The whole minutes of a length in milliseconds. */
    public static long getMinutes(long millis) {
        return millis / 60000L;
    }

    /** The seconds of a length in milliseconds past its whole minutes (0..59). */
    public static long getSeconds(long millis) {
        return millis / 1000L % 60L;
    }
}
