/*
 * Describes a click on my_coupon_target that comes from coupon_receive_success_popup by writing
 * the target, action and source type into the given ActionBuilder. It has no fields and is shared
 * through INSTANCE.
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

public final class CouponReceiveSuccessPopup extends Lambda implements Function1 {
  public static final CouponReceiveSuccessPopup INSTANCE = new CouponReceiveSuccessPopup();

  public CouponReceiveSuccessPopup() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     // The generic entry point casts, delegates, and then hands back Unit.INSTANCE as the
     // Function1 result.
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.my_coupon_target);
     var1.setAction(ActionType2.click);
     var1.setSourceType(FeedSourceType.coupon_receive_success_popup);
  }
}
