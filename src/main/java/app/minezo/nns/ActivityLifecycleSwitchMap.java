package app.minezo.nns;

import app.core.ui.lifecycle.ActivityLifecycle;

/**
 * Maps lifecycle events to the case numbers used in a switch over them.
 */
public final class ActivityLifecycleSwitchMap {
  /**
   * The array is indexed by enum ordinal. Entries not set below stay 0, which matches no case
   * value. The array is sized from values() so that every ordinal is in range.
   */
  public static final int[] $SwitchMap$app$core$ui$lifecycle$ActivityLifecycle$Event =
      new int[ActivityLifecycle.Event.values().length];

  static {
    // Case numbers are 1 to 3. A switch over this map must use these same numbers, so changing
    // them means changing that switch too.
    $SwitchMap$app$core$ui$lifecycle$ActivityLifecycle$Event[ActivityLifecycle.Event.ON_RESUME.ordinal()] = 1;
    $SwitchMap$app$core$ui$lifecycle$ActivityLifecycle$Event[ActivityLifecycle.Event.ON_PAUSE.ordinal()] = 2;
    $SwitchMap$app$core$ui$lifecycle$ActivityLifecycle$Event[ActivityLifecycle.Event.ON_DESTROY.ordinal()] = 3;
  }
}
