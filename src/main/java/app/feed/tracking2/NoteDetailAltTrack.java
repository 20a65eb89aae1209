/*
 * Fills a ClickEventBuilder with the note_detail_r10 source and the note id held since
 * construction. It writes the same fields and values as NoteDetailR10Track and NoteDetailTrack.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailAltTrack extends Lambda implements Function1 {

    public final String noteId;

    public NoteDetailAltTrack(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.source(FeedSource2.note_detail_r10);
        // The id is written as given; this class does not check it for null.
        clickEventBuilder.id(this.noteId);
    }
}
