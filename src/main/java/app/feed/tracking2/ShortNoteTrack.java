/*
 * Fills an ImpressionBuilder with a note id captured at construction and the fixed short_note
 * source, so each impression of that note gets the same two values.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class ShortNoteTrack extends Lambda implements Function1 {

    public final String noteId;

    public ShortNoteTrack(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // The id is written before the source, and a null id is passed through without a check.
        impressionBuilder.id(this.noteId);
        impressionBuilder.source(FeedSource.short_note);
    }
}
