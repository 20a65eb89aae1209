/*
 * Holds a page name, a position and three strings, and copies them into a context builder on
 * invocation. Unlike the shifted variants, the position is forwarded exactly as the caller
 * supplied it.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SpecifiedTrackParams extends Lambda implements Function1 {
  public final String pageName;
  public final int position;
  public final String id;
  public final String title;
  public final String extra;

  public SpecifiedTrackParams(String pageName, int position, String id, String title, String extra) {
    super(1);
    this.pageName = pageName;
    this.position = position;
    this.id = id;
    this.title = title;
    this.extra = extra;
  }

  /**
   * Untyped bridge for Function1 callers; a non-ContextBuilder argument throws ClassCastException.
   */
  @Override
  public Object invoke(Object o) {
    invoke((ContextBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ContextBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.b(pageName);
    // No one is added here, so callers must already supply the value in the form the builder
    // expects; passing 0 sends 0.
    $receiver.c(position);
    $receiver.c(id);
    $receiver.d(title);
    $receiver.e(extra);
  }
}
