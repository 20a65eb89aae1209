/*
 * A callback that copies a captured count and index into a context builder, with the same writes
 * as SetCountAndIndexEvent. Because the fields are final, an instance writes the pair it was built
 * with on every call.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetIntPairEvent extends Lambda implements Function1 {
   public final int count;
   public final int index;

   public SetIntPairEvent(int count, int index) {
      super(1);
      this.count = count;
      this.index = index;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ContextBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * Count is written before index, and only after the parameter check has rejected a null
    * builder.
    */
   public final void invoke(ContextBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setCount(this.count);
      builder.setIndex(this.index);
   }
}
