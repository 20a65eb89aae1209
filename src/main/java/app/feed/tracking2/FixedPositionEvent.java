/*
 * Sets the position in a tracking Context builder to the constant 1, exactly as FirstPositionEvent
 * does. The shared INSTANCE keeps no state between calls.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class FixedPositionEvent extends Lambda implements Function1 {

  public static final FixedPositionEvent INSTANCE = new FixedPositionEvent();

  public FixedPositionEvent() {
    super(1);
  }

  /**
   * Casts its argument to Context.Builder, so passing any other type throws ClassCastException,
   * and returns Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Context.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Context.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setPosition(1);
  }
}
