/*
 * A callback that writes the same impression fields as SetVideoNoteHashFirstEvent: a note id, an
 * optional user id, a video-or-short feed source, a source id, and a mapped feed-source type plus
 * the raw note source. The difference is that here the mapped type is set before the raw value.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class SetVideoNoteWithHashEvent extends Lambda implements Function1 {
   public final boolean isVideo;
   public final String noteId;
   public final String noteSource;
   public final String sourceId;
   public final String userId;

   /**
    * The parameter order is noteId, userId, isVideo, sourceId, noteSource; only userId tolerates
    * null without a write.
    */
   public SetVideoNoteWithHashEvent(String noteId, String userId, boolean isVideo, String sourceId, String noteSource) {
      super(1);
      this.noteId = noteId;
      this.userId = userId;
      this.isVideo = isVideo;
      this.sourceId = sourceId;
      this.noteSource = noteSource;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ImpressionBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ImpressionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setNoteId(this.noteId);
      // A null user id leaves the builder's user id as it was.
      String user = this.userId;
      if(user != null) {
         builder.setUserId(user);
      }

      FeedSource feedSource;
      // true selects video_note and false selects short_note.
      if(this.isVideo) {
         feedSource = FeedSource.video_note;
      } else {
         feedSource = FeedSource.short_note;
      }

      builder.setFeedSource(feedSource);
      builder.setSourceId(this.sourceId);
      // Both this field and the next derive from the same noteSource string; the mapped type is
      // written before the raw one.
      builder.setFeedSourceType(FeedSourceMapper.Companion.toSourceType(this.noteSource));
      builder.setNoteSource(this.noteSource);
   }
}
