package app.core.utils.track.view;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Keeps when each tracked view went on screen, until its tracking stops (the explore feed's long-press guide
 * bar is tracked while it shows). Written from its callers: getInstance, track, stopTracking.
 */
public final class ViewTracker {
    private static final ViewTracker INSTANCE = new ViewTracker();

    private final WeakHashMap<View, Long> shownSince = new WeakHashMap<>();

    private ViewTracker() {
    }

    public static ViewTracker getInstance() {
        return INSTANCE;
    }

    public void track(View view, Object extra) {
        shownSince.put(view, System.currentTimeMillis());
    }

    public void stopTracking(View view, Object extra) {
        shownSince.remove(view);
    }
}
