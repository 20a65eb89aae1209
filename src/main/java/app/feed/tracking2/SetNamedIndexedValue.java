/*
 * Writes an id and a coupon type into a StepBuilder, with the coupon type obtained from
 * FeedTracker.couponTypeOfIndex using the stored index.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.StepBuilder;

public final class SetNamedIndexedValue extends Lambda<Unit> implements Function1<StepBuilder, Unit> {
  public final String id;
  public final int index;

  public SetNamedIndexedValue(String var1, int var2) {
     super(1);
     this.id = var1;
     this.index = var2;
  }

  public final void applyTo(StepBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setId(this.id);
     // The lookup receives FeedTracker.INSTANCE as its first argument and is repeated on every
     // call, so one instance always maps the same index.
     var1.setCouponType(FeedTracker.couponTypeOfIndex(FeedTracker.INSTANCE, this.index));
  }

  @Override
  public Unit invoke(StepBuilder var1) {
     this.applyTo(var1);
     return Unit.INSTANCE;
  }
}
