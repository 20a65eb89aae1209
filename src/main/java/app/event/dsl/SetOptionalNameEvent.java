/*
 * A typed callback that sets a note id on a note request builder only when one was supplied, and
 * otherwise leaves the builder untouched; invoke delegates to configure.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class SetOptionalNameEvent extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
   public final String noteId;

   public SetOptionalNameEvent(String noteId) {
      super(1);
      this.noteId = noteId;
   }

   public final void configure(NoteRequestBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      // With noteId null the setter is skipped, so any note id already on the builder stays. For
      // example, new SetOptionalNameEvent(null) changes nothing beyond the parameter check.
      String id = this.noteId;
      if(id != null) {
         builder.setNoteId(id);
      }

   }

   @Override
   public Unit invoke(NoteRequestBuilder builder) {
      this.configure(builder);
      return Unit.INSTANCE;
   }
}
