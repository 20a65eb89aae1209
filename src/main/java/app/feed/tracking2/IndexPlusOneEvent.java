/*
 * Writes a 1-based position into a tracking Context builder from a zero-based index captured when
 * the object is built.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class IndexPlusOneEvent extends Lambda implements Function1 {

  /**
   * Fixed at construction, so every invoke on this object writes the same position.
   */
  public final int $index;

  @Override public Object invoke(Object o) {
    invoke((Context.Builder) o);
    return Unit.INSTANCE;
  }

  public IndexPlusOneEvent(int $index) {
    super(1);
    this.$index = $index;
  }

  public final void invoke(Context.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // For example, index 0 gives position 1 and index 4 gives 5; Integer.MAX_VALUE wraps to a
    // negative value under int arithmetic.
    $receiver.setPosition($index + 1);
  }
}
