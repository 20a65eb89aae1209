/*
 * Converts a zero-based index captured at construction into the 1-based position stored on a
 * tracking Context builder. It behaves the same as IndexPlusOneEvent and PositionEvent.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class PositionPlusOneRecord extends Lambda implements Function1 {

  public final int $index;

  @Override public Object invoke(Object o) {
    invoke((Context.Builder) o);
    return Unit.INSTANCE;
  }

  public PositionPlusOneRecord(int $index) {
    super(1);
    this.$index = $index;
  }

  public final void invoke(Context.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // For example, index 0 gives position 1; the addition is plain int arithmetic, so
    // Integer.MAX_VALUE wraps negative.
    $receiver.setPosition($index + 1);
  }
}
