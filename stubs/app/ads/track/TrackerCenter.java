package app.ads.track;

import android.util.Log;

/**
 * STAND-IN for the ad SDK's tracker center (no ad network here): an ad's impression or click, by its track id,
 * goes to the system log. The two entries are the forms the feeds call (Kotlin's default-argument forms: the
 * companion, the track id, two optional values and the mask).
 */
public final class TrackerCenter {
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;

    private TrackerCenter() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** An ad click (or show) by its track id. */
        public static void trackWithDefaults(Companion companion, String trackId, String extra, String source, int mask, Object marker) {
            Log.d("TrackerCenter", "click " + trackId);
        }
    }

    public static final class TrackerBuilder {
        private TrackerBuilder() {
        }

        /** An ad impression by its track id. */
        public static void trackImpression(Companion companion, String trackId, String extra, String source, int mask, Object marker) {
            Log.d("TrackerCenter", "impression " + trackId);
        }
    }
}
