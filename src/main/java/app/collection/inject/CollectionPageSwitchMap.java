package app.collection.inject;

import app.core.ui.lifecycle.ActivityLifecycle;

/**
 * The lifecycle events CollectionPage's info-and-notes load switches on, by ordinal: 1 for the screen's resume
 * (each time it comes back, e.g. from managing the collection), 0 for the others.
 */
final class CollectionPageSwitchMap {
    static final int[] lifecycleEventOrdinals = new int[ActivityLifecycle.LifecycleEvent.values().length];

    static {
        lifecycleEventOrdinals[ActivityLifecycle.LifecycleEvent.ON_RESUME.ordinal()] = 1;
    }

    private CollectionPageSwitchMap() {
    }
}
