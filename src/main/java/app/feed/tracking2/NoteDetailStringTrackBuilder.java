/*
 * Click-event callback that sets the feed source to note_detail_r10 and the id to the note id
 * captured at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailStringTrackBuilder extends Lambda implements Function1 {
    public final String $noteId;

    public NoteDetailStringTrackBuilder(String str) {
        super(1);
        this.$noteId = str;
    }

    @Override
    public Object invoke(Object o) {
        // The raw invoke casts its argument to ClickEventBuilder before delegating, so any other
        // type fails here.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // The captured note id is passed on without any null check here.
        clickEventBuilder.setSource(FeedSource2.note_detail_r10);
        clickEventBuilder.setId(this.$noteId);
    }
}
