/*
 * Fills an ImpressionBuilder with a note's id, its author user id, the mapped note type and the
 * track id, all captured at construction, so the same values are written each time it is applied.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

public final class TrackUserDetails extends Lambda implements Function1 {
    public final String noteId;
    public final String userId;
    public final String noteType;
    public final String trackId;

    /**
     * Takes the note id first, then user id, note type and track id; all four are strings, so
     * misordered arguments still compile.
     */
    public TrackUserDetails(String noteId, String userId, String noteType, String trackId) {
        super(1);
        this.noteId = noteId;
        this.userId = userId;
        this.noteType = noteType;
        this.trackId = trackId;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to ImpressionBuilder, so any other argument type throws ClassCastException, and
        // returns Unit.
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setUserId(this.userId);
        // The raw type string goes through FeedSourceMapper's companion, so the builder receives
        // the mapped value, not the original text.
        impressionBuilder.setNoteType(FeedSourceMapper.companion.toNoteType(this.noteType));
        impressionBuilder.setTrackId(this.trackId);
    }
}
