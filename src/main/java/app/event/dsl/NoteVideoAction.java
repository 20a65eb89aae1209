/*
 * Function object that captures a note id, user id, video flag and page at construction and writes
 * all four into an impression builder each time it is invoked; the untyped invoke casts its
 * argument to ImpressionBuilder and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteVideoAction extends Lambda implements Function1 {
    public final boolean isVideo;
    public final String noteId;
    public final String page;
    public final String userId;

    public NoteVideoAction(String noteId, String userId, boolean isVideo, String page) {
        super(1);
        this.noteId = noteId;
        this.userId = userId;
        this.isVideo = isVideo;
        this.page = page;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        builder.setNoteId(this.noteId);
        builder.setUserId(this.userId);
        // The flag picks the feed source: true gives video_note, false gives short_note.
        builder.setFeedSource(this.isVideo ? FeedSource.video_note : FeedSource.short_note);
        builder.setPage(this.page);
    }
}
