package app.notecard.like;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function be passed where an Rx consumer is expected.
public final class ConsumerAdapter implements Consumer {
   /**
    * Called for every value; its result is required to be non-null.
    */
   public final Function1 function;

   @Override
   public final void accept(Object t) {
      // The Kotlin function's return value is discarded apart from the null check.
      Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
   }

   public ConsumerAdapter(Function1 function) {
      this.function = function;
   }
}
