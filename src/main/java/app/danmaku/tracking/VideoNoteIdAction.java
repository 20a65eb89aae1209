/*
 * Fills an impression block with a note id, the video_note feed source and an author id, with no
 * extra. DanmakuTrack.trackDanmakuSwitch attaches it with withImpression.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class VideoNoteIdAction extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final String $authorId;
    public final String $noteId;

    /**
     * The order is noteId then authorId; as both are Strings, the compiler would not catch a swap.
     */
    public VideoNoteIdAction(String noteId, String authorId) {
        super(1);
        this.$noteId = noteId;
        this.$authorId = authorId;
    }

    @Override
    public Unit invoke(ImpressionBuilder impressionBuilder) {
        apply(impressionBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setFeedSource(FeedSource.video_note);
        // No extra value is written in this block.
        impressionBuilder.setAuthorId(this.$authorId);
    }
}
