/*
 * Fills an ActionBuilder for a mall coupon event: the target is mall_coupon_target, the action is
 * go_to_receive_success and the source type is note_binded_coupon. One shared INSTANCE is used
 * because nothing varies between calls.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MallCouponReceiveSuccess extends Lambda implements Function1 {
  public static final MallCouponReceiveSuccess INSTANCE = new MallCouponReceiveSuccess();

  public MallCouponReceiveSuccess() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     // A cast failure here surfaces as ClassCastException before the typed overload is reached.
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.mall_coupon_target);
     var1.setAction(ActionType2.go_to_receive_success);
     var1.setSourceType(FeedSourceType.note_binded_coupon);
  }
}
