/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so each emitted value is passed straight to it
 * and its result is discarded.
 */
package app.minezo.nns;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ItemConsumer implements Consumer {
  public final Function1 function;

  public ItemConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    function.invoke(value);
  }
}
