package app.base.utils.track.visibility;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps which views are on screen now, as their owners report them shown and hidden (the tag is
 * what the owner tracks the view under, or null).
 */
public final class ViewVisibilityTracker {
    private static final ViewVisibilityTracker INSTANCE = new ViewVisibilityTracker();

    private final Set<View> shown = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static ViewVisibilityTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onViewShown(View view, Object tag) {
        shown.add(view);
    }

    public synchronized void onViewHidden(View view, Object tag) {
        shown.remove(view);
    }
}
