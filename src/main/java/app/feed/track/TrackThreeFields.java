/*
 * Fills an ImpressionBuilder with user id, note id and note type from three captured strings. No
 * track id is set. The type string is converted by NoteTracker.parseNoteType, not by the
 * FeedSourceMapper used in NoteItemTrack.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackThreeFields extends Lambda implements Function1 {
    public final String $userId;
    public final String $noteId;
    public final String $type;

    public TrackThreeFields(String userId, String noteId, String type) {
        super(1);
        this.$userId = userId;
        this.$noteId = noteId;
        this.$type = type;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setUserId(this.$userId);
        builder.setNoteId(this.$noteId);
        // The conversion of the raw type string runs on each call, not at construction.
        builder.setNoteType(NoteTracker.parseNoteType(NoteTracker.INSTANCE, this.$type));
    }
}
