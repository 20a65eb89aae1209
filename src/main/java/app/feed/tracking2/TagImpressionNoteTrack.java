/*
 * Keeps a note id and a user id from construction. When invoked on an ImpressionBuilder, it sets
 * both ids and the feed source short_note.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class TagImpressionNoteTrack extends Lambda implements Function1 {
    public final String noteId;
    public final String userId;

    public TagImpressionNoteTrack(String noteId, String userId) {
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
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // Only the receiver is checked for null; the ids are written as stored, and the source is
        // the same for every instance.
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setFeedSource(FeedSource.short_note);
        impressionBuilder.setUserId(this.userId);
    }
}
