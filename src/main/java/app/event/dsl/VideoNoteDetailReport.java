/*
 * Fills an ImpressionBuilder with a note id, a video-or-short feed source and a source id, and
 * derives the feed source type from that same source id through FeedSourceMapper. The Object
 * invoke casts and delegates.
 */
package app.event.dsl;

import com.app.note.domain.mapper.FeedSourceMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class VideoNoteDetailReport extends Lambda implements Function1 {
    public final String noteId;
    public final String sourceId;
    public final boolean isVideo;

    public VideoNoteDetailReport(String noteId, String sourceId, boolean isVideo) {
        super(1);
        this.noteId = noteId;
        this.sourceId = sourceId;
        this.isVideo = isVideo;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        // The feed source type is derived from sourceId rather than stored, so one captured id
        // feeds two fields.
        impressionBuilder.setFeedSourceType(FeedSourceMapper.Companion.toFeedSourceType(this.sourceId));
        // isVideo true gives video_note, false gives short_note.
        impressionBuilder.setFeedSource(this.isVideo ? FeedSource.video_note : FeedSource.short_note);
        impressionBuilder.setSourceId(this.sourceId);
    }
}
