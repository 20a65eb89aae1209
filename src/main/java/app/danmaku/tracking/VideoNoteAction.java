/*
 * Fills an impression block with a note id, the video_note feed source and an author id, and sets
 * no extra. DanmakuTrack.trackDanmakuSettingChange uses it as its event's impression.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class VideoNoteAction extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final String $authorId;
    public final String $noteId;

    /**
     * Both arguments are Strings, given in the order noteId then authorId; reversing them swaps
     * the recorded ids.
     */
    public VideoNoteAction(String noteId, String authorId) {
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
        // No extra is set here, unlike the impression blocks that take an extra argument.
        impressionBuilder.setAuthorId(this.$authorId);
    }
}
