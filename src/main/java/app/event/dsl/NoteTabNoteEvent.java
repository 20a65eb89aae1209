/*
 * Fills an ImpressionBuilder from four values captured at construction: a note id, a user id, a
 * video flag and a source id. The typed invoke writes the note id, then the user id, then the
 * FeedSource derived from the flag, then the source id. The erased bridge casts its argument and
 * returns Unit.INSTANCE.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

/**
 * Same fields and mapping as SetVideoNoteEvent; userId is set without a null check.
 */
public final class NoteTabNoteEvent extends Lambda implements Function1 {
   public final boolean isVideo;
   public final String noteId;
   public final String sourceId;
   public final String userId;

   /**
    * noteId and userId are both Strings, so swapping them at a call site still compiles.
    */
   public NoteTabNoteEvent(String noteId, String userId, boolean isVideo, String sourceId) {
      super(1);
      this.noteId = noteId;
      this.userId = userId;
      this.isVideo = isVideo;
      this.sourceId = sourceId;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ImpressionBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ImpressionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setNoteId(this.noteId);
      builder.setUserId(this.userId);
      FeedSource feedSource;
      // true gives video_note and false gives short_note.
      if(this.isVideo) {
         feedSource = FeedSource.video_note;
      } else {
         feedSource = FeedSource.short_note;
      }

      builder.setFeedSource(feedSource);
      builder.setSourceId(this.sourceId);
   }
}
