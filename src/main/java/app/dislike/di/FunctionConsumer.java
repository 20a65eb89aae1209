package app.dislike.di;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function be used where an Rx consumer is expected.
 */
public final class FunctionConsumer
  implements Consumer
{
  /**
   * Called once per emitted value; its return value is discarded.
   */
  public final Function1 function;
  
  public FunctionConsumer(Function1 function)
  {
    this.function = function;
  }
  
  @Override
  public final void accept(Object value)
  {
    function.invoke(value);
  }
}
