/*
 * Holds a name, a zero-based position and three strings, and copies them into a context builder
 * when invoked. Strings pass through unchanged; only the position is adjusted.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ShiftedTrackParams extends Lambda implements Function1 {
  public final String name;
  public final int position;
  public final String id;
  public final String title;
  public final String extra;

  public ShiftedTrackParams(String name, int position, String id, String title, String extra) {
    super(1);
    this.name = name;
    this.position = position;
    this.id = id;
    this.title = title;
    this.extra = extra;
  }

  /**
   * Untyped bridge used through Function1; any non-ContextBuilder argument throws
   * ClassCastException.
   */
  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.b(name);
    // Shifts position to one-based, so position 3 is written as 4; the int and String overloads of
    // c receive position and id separately.
    $receiver.c(position + 1);
    $receiver.c(id);
    $receiver.d(title);
    $receiver.e(extra);
  }
}
