/*
 * Fills a NoteCoupon builder with a note id and a coupon type. The id is the $name captured at
 * construction, and the type is whatever FeedTracker.couponTypeOfIndex returns for the captured
 * $index.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteCoupon;

public final class NamedPositionEvent extends Lambda<Unit> implements Function1<NoteCoupon.Builder, Unit> {

  public final String $name;
  public final int $index;

  /**
   * The typed invoke hands off to fill and returns Unit, so this object fits anywhere a Function1
   * over NoteCoupon.Builder is expected.
   */
  @Override public Unit invoke(NoteCoupon.Builder noteCouponBuilder) {
    fill(noteCouponBuilder);
    return Unit.INSTANCE;
  }

  public NamedPositionEvent(String $name, int $index) {
    super(1);

    this.$name = $name;
    this.$index = $index;
  }

  public final void fill(NoteCoupon.Builder $receiver){
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setNoteId($name);
    // The index is handed to FeedTracker unchanged, so any mapping from index to coupon type
    // happens there.
    $receiver.setCouponType(FeedTracker.couponTypeOfIndex(FeedTracker.INSTANCE, $index));
  }
}
