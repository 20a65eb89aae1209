/*
 * Fills the impression part of a note tracking event with the captured note id, track id and
 * author id, plus the note type stored by NoteTrackHelper.trackNote.
 */
package app.minezo.nns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.Impression;

public final class TrackNoteBuilderAction extends Lambda implements Function1 {
    public final String $noteId;
    public final String $noteTrackId;
    public final String $authorId;

    public TrackNoteBuilderAction(String noteId, String noteTrackId, String authorId) {
        super(1);
        this.$noteId = noteId;
        this.$noteTrackId = noteTrackId;
        this.$authorId = authorId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Impression.ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Impression.ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
        impressionBuilder.setTrackId(this.$noteTrackId);
        // The type comes from the helper's static field when this runs, not from the constructor,
        // so it reflects the latest trackNote call before being mapped with mapNoteType.
        NoteTrackHelper noteTrackHelper = NoteTrackHelper.INSTANCE;
        impressionBuilder.setNoteType(NoteTrackHelper.accessMapNoteType(noteTrackHelper, NoteTrackHelper.getNoteType(noteTrackHelper)));
        impressionBuilder.setAuthorId(this.$authorId);
    }
}
