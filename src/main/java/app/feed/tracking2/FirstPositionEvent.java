/*
 * Sets the position in a tracking Context builder to the fixed value 1, whatever item it is
 * applied to. The stateless INSTANCE is shared by all callers.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class FirstPositionEvent extends Lambda implements Function1 {

  public static final FirstPositionEvent INSTANCE = new FirstPositionEvent();

  public FirstPositionEvent() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((Context.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Context.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // The value 1 matches what the index-based position events write for index 0.
    $receiver.setPosition(1);
  }
}
