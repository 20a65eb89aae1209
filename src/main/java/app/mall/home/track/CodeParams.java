/*
 * Wraps one code string as a Kotlin one-argument function over an item builder. Invoking it
 * delegates to fillText, which rejects a null builder and then hands the string, even if null, to
 * the builder's a method.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ItemBuilder;

public final class CodeParams extends Lambda<Unit> implements Function1<ItemBuilder, Unit> {
  public final String code;

  public CodeParams(String code) {
    super(1);
    this.code = code;
  }

  public final void fillText(ItemBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(code);
  }

  @Override
  public Unit invoke(ItemBuilder o) {
    fillText(o);
    return Unit.INSTANCE;
  }
}
