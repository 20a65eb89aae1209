/*
 * Describes a go_to_receive action on the mall coupon target, with the source set to
 * note_binded_coupon, and writes all three fields into a tracking Action builder. The stateless
 * INSTANCE is reused for every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallCouponEvent extends Lambda implements Function1 {

  public static final MallCouponEvent INSTANCE = new MallCouponEvent();

  public MallCouponEvent() {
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
    $receiver.setTarget(TargetType.mall_coupon_target);
    $receiver.setAction(ActionType2.go_to_receive);
    $receiver.setSourceType(FeedSourceType.note_binded_coupon);
  }
}
