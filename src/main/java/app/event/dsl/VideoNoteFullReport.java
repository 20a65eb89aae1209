/*
 * Builds an impression on an ImpressionBuilder from five captured values: note id, optional target
 * id, video flag, source key and source id. The feed source type is derived from the source id via
 * FeedSourceMapper, and the Object invoke casts and delegates, returning Unit.
 */
package app.event.dsl;

import com.app.note.domain.mapper.FeedSourceMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class VideoNoteFullReport extends Lambda implements Function1 {
    public final String noteId;
    public final String targetId;
    public final boolean isVideo;
    public final String sourceKey;
    public final String sourceId;

    public VideoNoteFullReport(String noteId, String targetId, boolean isVideo, String sourceKey, String sourceId) {
        super(1);
        this.noteId = noteId;
        this.targetId = targetId;
        this.isVideo = isVideo;
        this.sourceKey = sourceKey;
        this.sourceId = sourceId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        // The target id is optional: null skips setTargetId, leaving any earlier value on the
        // builder.
        String str = this.targetId;
        if (str != null) {
            impressionBuilder.setTargetId(str);
        }
        // A true flag yields video_note, a false one short_note.
        impressionBuilder.setFeedSource(this.isVideo ? FeedSource.video_note : FeedSource.short_note);
        impressionBuilder.setSourceKey(this.sourceKey);
        impressionBuilder.setSourceId(this.sourceId);
        // Mapped after setSourceId, from the captured field rather than the builder.
        impressionBuilder.setFeedSourceType(FeedSourceMapper.Companion.toFeedSourceType(this.sourceId));
    }
}
