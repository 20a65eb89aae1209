/*
 * Holds an int array indexed by PageLifecycle.Event ordinal: ON_START maps to 1, ON_RESUME to 2,
 * ON_STOP to 3, and every other event stays 0.
 */
package chat.msgpage;

import app.common.ui.lifecycle.PageLifecycle;

// Maps lifecycle events to the case indices of a switch over them.
public final class LifecycleStateMap {
    /**
     * Sized to the number of events, so any ordinal is in range. An unlisted event reads as 0 and
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$app$common$ui$lifecycle$PageLifecycle$Event = new int[PageLifecycle.Event.values().length];

    static {
        $SwitchMap$app$common$ui$lifecycle$PageLifecycle$Event[PageLifecycle.Event.ON_START.ordinal()] = 1;
        $SwitchMap$app$common$ui$lifecycle$PageLifecycle$Event[PageLifecycle.Event.ON_RESUME.ordinal()] = 2;
        $SwitchMap$app$common$ui$lifecycle$PageLifecycle$Event[PageLifecycle.Event.ON_STOP.ordinal()] = 3;
    }

    public LifecycleStateMap() {
    }
}
