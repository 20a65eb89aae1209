/*
 * Fills an ActionBuilder with one fixed event: the brand_lottery_receive_target target plus the
 * goto_page action. The class keeps no state, so the shared INSTANCE can serve every caller.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class BrandLotteryReceiveEvent extends Lambda implements Function1 {
  public static final BrandLotteryReceiveEvent INSTANCE = new BrandLotteryReceiveEvent();

  public BrandLotteryReceiveEvent() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     // Bridges the untyped Function1 call to the typed overload below; an argument that is not an
     // ActionBuilder fails this cast with ClassCastException.
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.brand_lottery_receive_target);
     var1.setAction(ActionType2.goto_page);
  }
}
