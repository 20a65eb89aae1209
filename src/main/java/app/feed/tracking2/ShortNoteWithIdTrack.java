/*
 * Stores a note id and a user id given at construction. Invoked on an ImpressionBuilder, it writes
 * both ids and the short_note feed source; the Object overload casts its argument and delegates.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

/**
 * Short-note impression with explicit note and user ids. It is the same field set as
 * TagImpressionNoteTrack and ShortNoteAuthorTrack.
 */
public final class ShortNoteWithIdTrack extends Lambda implements Function1 {
    public final String noteId;
    public final String userId;

    public ShortNoteWithIdTrack(String noteId, String userId) {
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
        // The builder must be non-null or this check throws; the ids themselves go to the setters
        // unchecked, so null ids are passed on as null.
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setFeedSource(FeedSource.short_note);
        impressionBuilder.setUserId(this.userId);
    }
}
