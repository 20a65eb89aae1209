package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes a captured count and index onto a ContextBuilder.
 */
public final class NoteDetailedMuteContextEvent extends Lambda implements Function1 {
   public final int count;
   public final int index;

   public NoteDetailedMuteContextEvent(int count, int index) {
      super(1);
      this.count = count;
      this.index = index;
   }

   @Override
   public Object invoke(Object receiver) {
      // Bridge from erased Function1; casts the receiver to ContextBuilder.
      this.invoke((ContextBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ContextBuilder builder) {
      // Null receiver throws before count or index is set.
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setCount(this.count);
      builder.setIndex(this.index);
   }
}
