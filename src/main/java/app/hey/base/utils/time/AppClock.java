package app.hey.base.utils.time;

/** The app's wall clock, in milliseconds (the upload configs check their expiry against it). */
public final class AppClock {
    private AppClock() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
