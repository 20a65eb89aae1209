/*
 * Maps each lifecycle event's ordinal to a case number: 1 for resume, 2 for pause, 3 for destroy.
 * Every other event stays at 0, and the array has one slot per enum constant.
 */
package app.notedetail.di2;

import app.core.ui.lifecycle.ActivityLifecycle;

public final class LifecycleEventMapping {
    public static final int[] $SwitchMap$app$lifecycle$ScreenLifecycle$Event = new int[ActivityLifecycle.LifecycleEvent.values().length];

    static {
        $SwitchMap$app$lifecycle$ScreenLifecycle$Event[ActivityLifecycle.LifecycleEvent.ON_RESUME.ordinal()] = 1;
        $SwitchMap$app$lifecycle$ScreenLifecycle$Event[ActivityLifecycle.LifecycleEvent.ON_PAUSE.ordinal()] = 2;
        $SwitchMap$app$lifecycle$ScreenLifecycle$Event[ActivityLifecycle.LifecycleEvent.ON_DESTROY.ordinal()] = 3;
    }
}
