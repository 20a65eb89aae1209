/*
 * Fills the impression section of logNoteClose's event with the given noteId and the fixed
 * video_note feed source, matching NoteIdVideoSetter field for field.
 */
package app.portfolio.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteVideoCloseSetter extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final String noteId;

    /**
     * noteId is kept as given; logNoteClose has already rejected null.
     */
    public NoteVideoCloseSetter(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    public final Unit invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.noteId(this.noteId);
        impressionBuilder.feedSource(FeedSource.video_note);
        return Unit.INSTANCE;
    }
}
