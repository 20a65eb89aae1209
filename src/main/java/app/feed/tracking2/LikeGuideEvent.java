/*
 * Marks a tracking Action builder as an impression of the like_guide target. It sets no action
 * name or source type, so those keep whatever the builder already holds, and the stateless
 * INSTANCE is reused.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LikeGuideEvent extends Lambda implements Function1 {

  public static final LikeGuideEvent INSTANCE = new LikeGuideEvent();

  public LikeGuideEvent() {
    super(1);
  }

  /**
   * Casts its argument to Action.Builder, so another type throws ClassCastException, and returns
   * Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Action.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setTarget(TargetType.like_guide);
    $receiver.setAction(ActionType2.impression);
  }
}
