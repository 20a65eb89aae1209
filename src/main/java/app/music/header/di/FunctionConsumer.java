/*
 * Adapts a Kotlin Function1 to an RxJava Consumer so a lambda can be passed where a Consumer is
 * expected.
 */
package app.music.header.di;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Consumer that forwards each value to the wrapped function.
public final class FunctionConsumer
  implements Consumer
{
  public final Function1 mapper;
  
  public FunctionConsumer(Function1 paramFunction1)
  {
    this.mapper = paramFunction1;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    // The function's result is discarded, but a null result throws an IllegalStateException.
    Intrinsics.checkExpressionValueIsNotNull(this.mapper.invoke(paramObject), "invoke(...)");
  }
}
