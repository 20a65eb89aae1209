/*
 * Captures a zero-based position and three strings, then writes them to a context builder when
 * invoked. A null title is replaced by an empty string; the other values are passed as given.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IndexedNullableTrackParams extends Lambda implements Function1 {
  public final int position;
  public final String title;
  public final String id;
  public final String extra;

  public IndexedNullableTrackParams(int position, String title, String id, String extra) {
    super(1);
    this.position = position;
    this.title = title;
    this.id = id;
    this.extra = extra;
  }

  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    // Shifts the position to one-based before sending it, so position 0 goes out as 1 and position
    // 4 as 5.
    $receiver.c(position + 1);
    // This c call resolves to the String overload, not the int overload used just above; a null
    // title is sent as "" while id and extra may still pass null.
    $receiver.c(title != null ? title : "");
    $receiver.d(id);
    $receiver.e(extra);
  }
}
