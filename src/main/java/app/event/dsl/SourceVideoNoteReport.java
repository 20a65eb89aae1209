/*
 * Fills an ImpressionBuilder with captured note id, target id and source key, and picks the feed
 * source from a video flag. The Object invoke casts to ImpressionBuilder and delegates, returning
 * Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class SourceVideoNoteReport extends Lambda implements Function1 {
    public final String noteId;
    public final String targetId;
    public final boolean isVideo;
    public final String sourceKey;

    public SourceVideoNoteReport(String noteId, String targetId, boolean isVideo, String sourceKey) {
        super(1);
        this.noteId = noteId;
        this.targetId = targetId;
        this.isVideo = isVideo;
        this.sourceKey = sourceKey;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setTargetId(this.targetId);
        // isVideo true gives video_note, false gives short_note; e.g. a report built with false
        // records short_note. The ids and key are set without null checks.
        impressionBuilder.setFeedSource(this.isVideo ? FeedSource.video_note : FeedSource.short_note);
        impressionBuilder.setSourceKey(this.sourceKey);
    }
}
