/*
 * Writes a note's type and id into an ImpressionBuilder, converting the type string through
 * NoteTracker's parseNoteType rather than the FeedSourceMapper used by the other impression
 * configurers.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackPairStrings extends Lambda implements Function1 {
    public final String noteType;
    public final String noteId;

    /**
     * The type comes first and the id second, the reverse of the id-first order in
     * TrackUserDetails, so swapped arguments compile without error.
     */
    public TrackPairStrings(String noteType, String noteId) {
        super(1);
        this.noteType = noteType;
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ImpressionBuilder, so any other type throws ClassCastException, and returns
        // Unit.
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // The type is parsed when invoke runs, not at construction.
        impressionBuilder.setNoteType(NoteTracker.parseNoteType(NoteTracker.INSTANCE, this.noteType));
        impressionBuilder.setNoteId(this.noteId);
    }
}
