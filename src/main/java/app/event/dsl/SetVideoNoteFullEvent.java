/*
 * A callback that fills an impression builder from captured note details: a note id, a feed source
 * chosen by a video flag, a source id, the raw note source and a feed-source type mapped from it.
 * The optional user id is written last, and only when present.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class SetVideoNoteFullEvent extends Lambda implements Function1 {
   public final boolean isVideo;
   public final String noteId;
   public final String noteSource;
   public final String sourceId;
   public final String userId;

   /**
    * The argument order is noteId, isVideo, sourceId, noteSource, userId, which differs from the
    * other impression callbacks; check it before adding or reordering parameters.
    */
   public SetVideoNoteFullEvent(String noteId, boolean isVideo, String sourceId, String noteSource, String userId) {
      super(1);
      this.noteId = noteId;
      this.isVideo = isVideo;
      this.sourceId = sourceId;
      this.noteSource = noteSource;
      this.userId = userId;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ImpressionBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ImpressionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setNoteId(this.noteId);
      FeedSource feedSource;
      // true selects video_note and false selects short_note.
      if(this.isVideo) {
         feedSource = FeedSource.video_note;
      } else {
         feedSource = FeedSource.short_note;
      }

      builder.setFeedSource(feedSource);
      builder.setSourceId(this.sourceId);
      // The same noteSource string feeds both the raw field and
      // FeedSourceMapper.Companion.toSourceType, so both fields derive from one input.
      builder.setNoteSource(this.noteSource);
      builder.setFeedSourceType(FeedSourceMapper.Companion.toSourceType(this.noteSource));
      // A null userId skips the setter and leaves any user id already on the builder in place. For
      // example, a null userId with isVideo false still writes the note id, short_note, the source
      // id and both note-source fields.
      String user = this.userId;
      if(user != null) {
         builder.setUserId(user);
      }

   }
}
