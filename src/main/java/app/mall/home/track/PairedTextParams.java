/*
 * Captures a name and a title and writes them to a feed event builder on invocation, the name
 * through a and the title through d.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class PairedTextParams extends Lambda implements Function1 {
  public final String name;
  public final String title;

  public PairedTextParams(String name, String title) {
    super(1);
    this.name = name;
    this.title = title;
  }

  /**
   * Untyped Function1 entry; an argument that is not a FeedEventBuilder throws ClassCastException
   * before any field is written.
   */
  @Override
  public Object invoke(Object o) {
    invoke((FeedEventBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(FeedEventBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(name);
    $receiver.d(title);
  }
}
