/*
 * A callback that fills a context builder with a captured count, note id and source string. The
 * values are fixed at construction, so each event needs its own instance.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SetIntStringsEvent extends Lambda implements Function1 {
   public final int count;
   /**
    * The strings are passed through as given; a null noteId or source reaches the builder setters
    * with no check here.
    */
   public final String noteId;
   public final String source;

   public SetIntStringsEvent(int count, String noteId, String source) {
      super(1);
      this.count = count;
      this.noteId = noteId;
      this.source = source;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ContextBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * After the null-builder check, the count, note id and source are written in that order.
    */
   public final void invoke(ContextBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setCount(this.count);
      builder.setNoteId(this.noteId);
      builder.setSource(this.source);
   }
}
