package app.core.utils.track.view;

import android.view.View;


/**
 * Tracks a view while it shows (the explore feed's long-press guide bar). Written from its callers: getInstance,
 * track, stopTracking; what the tracking reports is not in the files, so it records nothing.
 */
public final class ViewTracker {
    private static final ViewTracker INSTANCE = new ViewTracker();

    private ViewTracker() {
    }

    public static ViewTracker getInstance() {
        return INSTANCE;
    }

    public void track(View view, Object extra) {
    }

    public void stopTracking(View view, Object extra) {
    }
}
