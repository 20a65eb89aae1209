/*
 * Captures two id strings at construction. When invoked on an ImpressionBuilder, it copies them in
 * as note and user ids and fixes the feed source to short_note; the Object overload casts and
 * forwards.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

/**
 * Short-note impression keyed by note id and author user id. Its fields match TagImpressionNoteTrack.
 */
public final class ShortNoteAuthorTrack extends Lambda implements Function1 {
    public final String noteId;
    public final String userId;

    public ShortNoteAuthorTrack(String noteId, String userId) {
        super(1);
        this.noteId = noteId;
        this.userId = userId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        // Only the builder is null-checked here; the stored ids are handed to the setters without
        // any check.
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setFeedSource(FeedSource.short_note);
        impressionBuilder.setUserId(this.userId);
    }
}
