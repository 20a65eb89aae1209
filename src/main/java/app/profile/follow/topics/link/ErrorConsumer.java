/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer. accept passes the value through
 * and throws if the function returns null.
 */
package app.profile.follow.topics.link;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
   public final Function1 function;

   public ErrorConsumer(Function1 function) {
      this.function = function;
   }

   @Override
   public final void accept(Object value) {
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
   }
}
