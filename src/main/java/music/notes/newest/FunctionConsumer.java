/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so function references can be passed
 * to subscribe. The function's return value is discarded, but a null one makes accept throw.
 */
package music.notes.newest;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
   private final Function1 function;

   FunctionConsumer(Function1 function) {
      this.function = function;
   }

   public final void accept(Object p1) {
      Object result = this.function.invoke(p1);
      Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
   }
}
