/*
 * A callback that fills an impression builder with a note id, an optional user id, a
 * video-or-short feed source, a source id, the raw note source and a feed-source type mapped from
 * it. Unlike SetVideoNoteFullEvent, it writes the user id right after the note id.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class SetVideoNoteHashFirstEvent extends Lambda implements Function1 {
   public final boolean isVideo;
   public final String noteId;
   public final String noteSource;
   public final String sourceId;
   public final String userId;

   /**
    * The order is noteId, userId, isVideo, sourceId, noteSource. Only userId is null-guarded; the
    * other Strings are passed through unchecked.
    */
   public SetVideoNoteHashFirstEvent(String noteId, String userId, boolean isVideo, String sourceId, String noteSource) {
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
      // A null user id skips setUserId. For example, a null userId with isVideo true still sets
      // the note id, video_note, the source id and both note-source fields.
      String user = this.userId;
      if(user != null) {
         builder.setUserId(user);
      }

      FeedSource feedSource;
      // true gives video_note and false gives short_note.
      if(this.isVideo) {
         feedSource = FeedSource.video_note;
      } else {
         feedSource = FeedSource.short_note;
      }

      builder.setFeedSource(feedSource);
      builder.setSourceId(this.sourceId);
      // The raw note source is written first, then the same string is mapped to a feed-source type
      // by FeedSourceMapper.
      builder.setNoteSource(this.noteSource);
      builder.setFeedSourceType(FeedSourceMapper.Companion.toSourceType(this.noteSource));
   }
}
