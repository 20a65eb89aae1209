package app.monitor.profile.page.load;

import android.os.SystemClock;

/** Notes when the profile page's user info has loaded (the time of the latest load and how many loads there were). */
public final class ProfileLoadMonitor {
    private static volatile long lastLoadedAt;
    private static volatile int loadCount;

    private ProfileLoadMonitor() {
    }

    public static void markLoaded() {
        lastLoadedAt = SystemClock.elapsedRealtime();
        loadCount++;
    }
}
