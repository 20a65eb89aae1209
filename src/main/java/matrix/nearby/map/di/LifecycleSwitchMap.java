/*
 * Maps Event ordinals to switch cases: ON_START gives 1, ON_RESUME gives 2, and every other event
 * stays 0.
 */
package matrix.nearby.map.di;

import app.core.lifecycle.event.LifecycleEvents;

public final class LifecycleSwitchMap {
    public static final int[] LIFECYCLE_EVENT = new int[LifecycleEvents.Event.values().length];

    static {
        LIFECYCLE_EVENT[LifecycleEvents.Event.ON_START.ordinal()] = 1;
        LIFECYCLE_EVENT[LifecycleEvents.Event.ON_RESUME.ordinal()] = 2;
    }
}
