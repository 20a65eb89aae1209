/*
 * Writes the note_detail_r10 feed source and a captured note id onto a click event builder. The
 * untyped invoke casts its argument and delegates, returning Unit.
 */
package app.feed.tracking2;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailTextTracker extends Lambda implements Function1 {
    public final String noteId;

    public NoteDetailTextTracker(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setFeedSource(FeedSource2.note_detail_r10);
        // Sets the same two fields in the same order as NoteDetailQueryTracker, so a change to one
        // may need the same change in the other.
        clickEventBuilder.setNoteId(this.noteId);
    }
}
