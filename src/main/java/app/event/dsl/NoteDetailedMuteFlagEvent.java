package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Sets a single boolean captured at construction on a FlagBuilder.
 */
public final class NoteDetailedMuteFlagEvent extends Lambda implements Function1 {
   public final boolean flag;

   public NoteDetailedMuteFlagEvent(boolean flag) {
      super(1);
      this.flag = flag;
   }

   @Override
   public Object invoke(Object receiver) {
      // Bridge from erased Function1; the receiver must be a FlagBuilder.
      this.invoke((FlagBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(FlagBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setFlag(this.flag);
   }
}
