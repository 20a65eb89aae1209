/*
 * Wraps a text string as a Function1 over an item builder; invoke forwards to fillText, which
 * rejects a null builder and passes the text, null or not, to the builder's a method.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ItemBuilder;

public final class TextParams extends Lambda<Unit> implements Function1<ItemBuilder, Unit> {
  public final String text;

  public TextParams(String text) {
    super(1);
    this.text = text;
  }

  public final void fillText(ItemBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(text);
  }

  @Override
  public Unit invoke(ItemBuilder o) {
    fillText(o);
    return Unit.INSTANCE;
  }
}
