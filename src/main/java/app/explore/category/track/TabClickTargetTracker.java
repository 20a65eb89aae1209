/*
 * Action setup for tab actions sent by trackTabAction, marking a plain click on a subchannel
 * target.
 */
package app.explore.category.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class TabClickTargetTracker extends Lambda implements Function1 {
  public static final TabClickTargetTracker INSTANCE = new TabClickTargetTracker();

  public TabClickTargetTracker() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  /**
   * Reached through the untyped invoke, which casts its argument to Action.Builder and returns
   * Unit.
   */
  public final void invoke(Action.Builder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setTargetType(TargetType.subchannel_target);
    receiver.setActionType(ActionType2.click);
  }
}
