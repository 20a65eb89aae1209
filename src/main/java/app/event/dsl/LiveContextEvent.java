package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

/**
 * Writes a captured count, note id and source onto a ContextBuilder.
 */
public final class LiveContextEvent extends Lambda implements Function1 {
   public final int count;
   public final String noteId;
   public final String source;

   public LiveContextEvent(int count, String noteId, String source) {
      super(1);
      this.count = count;
      this.noteId = noteId;
      this.source = source;
   }

   @Override
   public Object invoke(Object receiver) {
      // Bridge from erased Function1; casts the receiver to ContextBuilder.
      this.invoke((ContextBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ContextBuilder builder) {
      // Null receiver throws before any field is written.
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setCount(this.count);
      builder.setNoteId(this.noteId);
      builder.setSource(this.source);
   }
}
