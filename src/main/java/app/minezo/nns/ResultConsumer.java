/*
 * Bridges RxJava's Consumer to a Kotlin Function1: accept forwards every value unchanged and
 * ignores whatever the function returns.
 */
package app.minezo.nns;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {
  public final Function1 function;

  public ResultConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object value) {
    function.invoke(value);
  }
}
