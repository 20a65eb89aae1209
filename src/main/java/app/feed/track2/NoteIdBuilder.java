/*
 * Callback that writes a fixed note id into an ImpressionBuilder. NoteTracker.trackTabNoteLike
 * passes it to withImpression with the liked note's id, which that method checks for null before
 * constructing it.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteIdBuilder extends Lambda implements Function1 {
    public final String noteId;

    public NoteIdBuilder(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
    }
}
