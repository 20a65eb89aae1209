/*
 * Captures a name, a raw position, an id and a zero-based index, and writes all four to a context
 * builder on invocation through the a, a, b and c methods.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexedTextTrackParams extends Lambda implements Function1 {
  public final String name;
  public final int position;
  public final String id;
  public final int index;

  public IndexedTextTrackParams(String name, int position, String id, int index) {
    super(1);
    this.name = name;
    this.position = position;
    this.id = id;
    this.index = index;
  }

  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(name);
    // Position is forwarded unchanged here, unlike the index below, which is shifted.
    $receiver.a(position);
    $receiver.b(id);
    // Index becomes one-based before sending, so index 0 is written as 1 and index 2 as 3.
    $receiver.c(index + 1);
  }
}
