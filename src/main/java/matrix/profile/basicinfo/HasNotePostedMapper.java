/*
 * Maps each NoteNumChangeEvent to its hasNotesPosted flag, so UserInfoController can turn
 * note-count events into the boolean that sets the toolbar scroll flags. It keeps no state, so one
 * shared INSTANCE is used.
 */
package matrix.profile.basicinfo;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.profile.followuser.di.event.NoteNumChangeEvent;

@SuppressWarnings("rawtypes")
public final class HasNotePostedMapper implements Function {
   public static final HasNotePostedMapper INSTANCE = new HasNotePostedMapper();

   public final boolean isNotePosted(NoteNumChangeEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "it");
      return event.hasNotesPosted();
   }

   @Override
   public Object apply(Object obj) {
      // RxJava entry point: casts the raw item and boxes the boolean result.
      return isNotePosted((NoteNumChangeEvent) obj);
   }
}
