/*
 * A callback that fills an impression builder with a captured note id and user id, a feed source
 * chosen by a video flag, and a source id. Each instance carries its own values, so a new one is
 * made per impression.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class SetVideoNoteEvent extends Lambda implements Function1 {
   public final boolean isVideo;
   public final String noteId;
   public final String sourceId;
   public final String userId;

   /**
    * The parameter order is noteId, userId, isVideo, sourceId. The two leading Strings can be
    * swapped without a compile error.
    */
   public SetVideoNoteEvent(String noteId, String userId, boolean isVideo, String sourceId) {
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
      // The user id is set unconditionally here, with no null guard, unlike the other impression
      // callbacks.
      builder.setNoteId(this.noteId);
      builder.setUserId(this.userId);
      FeedSource feedSource;
      // true gives video_note and false gives short_note; for example, (n, u, false, s) records a
      // short_note impression with source id s.
      if(this.isVideo) {
         feedSource = FeedSource.video_note;
      } else {
         feedSource = FeedSource.short_note;
      }

      builder.setFeedSource(feedSource);
      builder.setSourceId(this.sourceId);
   }
}
