/*
 * Fills an impression block with a note id, the video_note feed source, an author id and an extra
 * string. DanmakuTrack.trackDanmakuImpression builds one from its note, author and extra
 * arguments.
 */
package app.danmaku.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteTrackWithAuthorAction extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final String $authorId;
    public final String $extra;
    public final String $noteId;

    /**
     * Argument order is noteId, authorId, extra. All three are Strings, so the compiler cannot
     * catch a mix-up.
     */
    public NoteTrackWithAuthorAction(String noteId, String authorId, String extra) {
        super(1);
        this.$noteId = noteId;
        this.$authorId = authorId;
        this.$extra = extra;
    }

    @Override
    public Unit invoke(ImpressionBuilder impressionBuilder) {
        apply(impressionBuilder);
        return Unit.INSTANCE;
    }

    public final void apply(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setFeedSource(FeedSource.video_note);
        impressionBuilder.setAuthorId(this.$authorId);
        // Extra is copied as given, and null is not replaced.
        impressionBuilder.setExtra(this.$extra);
    }
}
