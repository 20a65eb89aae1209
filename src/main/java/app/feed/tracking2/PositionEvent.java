/*
 * Writes a 1-based position into a tracking Context builder from a zero-based index fixed at
 * construction, just as IndexPlusOneEvent does.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class PositionEvent extends Lambda implements Function1 {

  public final int $index;

  @Override public Object invoke(Object o) {
    invoke((Context.Builder) o);
    return Unit.INSTANCE;
  }

  public PositionEvent(int $index) {
    super(1);
    this.$index = $index;
  }

  public final void invoke(Context.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // For example, index 2 is recorded as position 3; a negative index gives a position of 0 or
    // less.
    $receiver.setPosition($index + 1);
  }
}
