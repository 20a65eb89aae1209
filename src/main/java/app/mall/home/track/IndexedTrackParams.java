/*
 * Captures a zero-based position and three strings and writes them to a context builder when
 * invoked. The name value is sent twice, once through b and once through e.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexedTrackParams extends Lambda implements Function1 {
  public final int position;
  public final String name;
  public final String id;
  public final String title;

  public IndexedTrackParams(int position, String name, String id, String title) {
    super(1);
    this.position = position;
    this.name = name;
    this.id = id;
    this.title = title;
  }

  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // Position 0 is sent as 1; adding one to Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
    $receiver.c(position + 1);
    $receiver.b(name);
    $receiver.c(id);
    $receiver.d(title);
    // Same name value as passed to b above; this class has no separate extra field to send here.
    $receiver.e(name);
  }
}
