/*
 * Turns ordinals into switch case numbers. For lifecycle events, ON_RESUME gives 1, ON_PAUSE gives
 * 2, ON_DESTROY gives 3, and the rest give 0. For rotate directions, CLOCK_WISE gives 1 and
 * ANTI_CLOCK_WISE gives 2.
 */
package matrix.nearby.map.di;

import app.core.lifecycle.event.LifecycleEvents;

public final class StateSwitchMap {
    public static final int[] LIFECYCLE_EVENT = new int[LifecycleEvents.Event.values().length];
    public static final int[] ROTATE_DIRECTION;

    static {
        LIFECYCLE_EVENT[LifecycleEvents.Event.ON_RESUME.ordinal()] = 1;
        LIFECYCLE_EVENT[LifecycleEvents.Event.ON_PAUSE.ordinal()] = 2;
        LIFECYCLE_EVENT[LifecycleEvents.Event.ON_DESTROY.ordinal()] = 3;
        // Assigned in the static block because the table's size depends on
        // RotateDirection.values().
        ROTATE_DIRECTION = new int[NearbyMapSheetPresenter.RotateDirection.values().length];
        ROTATE_DIRECTION[NearbyMapSheetPresenter.RotateDirection.CLOCK_WISE.ordinal()] = 1;
        ROTATE_DIRECTION[NearbyMapSheetPresenter.RotateDirection.ANTI_CLOCK_WISE.ordinal()] = 2;
    }
}
