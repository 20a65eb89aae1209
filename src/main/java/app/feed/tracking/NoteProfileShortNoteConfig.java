/*
 * Impression block for a note profile filter event: it captures note, user and track ids and, when
 * invoked, writes them onto an ImpressionBuilder with the note type fixed to short_note instead of
 * taken from the caller.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

/**
 * Impression section for trackFilterNoteProfile; the note type is always short_note.
 */
public final class NoteProfileShortNoteConfig extends Lambda implements Function1 {
    public final String $noteId;
    public final String $trackId;
    public final String $userId;

    /**
     * Arguments come in the order note, user, track, which differs from the field order, so
     * callers must follow this signature.
     */
    public NoteProfileShortNoteConfig(String noteId, String userId, String trackId) {
        super(1);
        this.$noteId = noteId;
        this.$userId = userId;
        this.$trackId = trackId;
    }

    /**
     * Sets note id, user id and track id, all null-checked by the tracker.
     */
    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
        // This is the only value written here that is not captured at construction.
        impressionBuilder.setNoteType(FeedSource.short_note);
        impressionBuilder.setUserId(this.$userId);
        impressionBuilder.setTrackId(this.$trackId);
    }

    @Override
    public Object invoke(Object receiver) {
        // Returns Unit.INSTANCE, as Function1 requires of a lambda with no result.
        invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
