/*
 * Impression section for trackFilterFollow. It writes the note id, user id and track id captured
 * at construction and marks the note type as short_note on every call.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class ShortNoteConfig extends Lambda implements Function1 {
    public final String $noteId;
    public final String $trackId;
    public final String $userId;

    /**
     * Takes noteId, userId and trackId in that order. All three are Strings, so a swap compiles
     * silently and puts the ids in the wrong fields.
     */
    public ShortNoteConfig(String noteId, String userId, String trackId) {
        super(1);
        this.$noteId = noteId;
        this.$userId = userId;
        this.$trackId = trackId;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$noteId);
        // The note type is fixed here rather than passed in, unlike NoteSourceConfig.
        impressionBuilder.setNoteType(FeedSource.short_note);
        impressionBuilder.setUserId(this.$userId);
        impressionBuilder.setTrackId(this.$trackId);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }
}
