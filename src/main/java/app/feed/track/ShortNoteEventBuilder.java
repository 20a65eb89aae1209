package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;
import tracker.model.FeedSource;

/**
 * One-argument function that fills an ImpressionBuilder from a note id and a user id, with the
 * feed source always short_note.
 */
public final class ShortNoteEventBuilder extends Lambda implements Function1 {
    public final String noteId;
    public final String userId;

    /**
     * The first argument is the note id and the second the user id; swapping them swaps the
     * values on the event.
     */
    public ShortNoteEventBuilder(String noteId, String userId) {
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
        impressionBuilder.g(this.noteId);
        impressionBuilder.j(this.userId);
        // The feed source is fixed here, whatever ids were passed in.
        impressionBuilder.a(FeedSource.short_note);
    }
}
