package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;
import tracker.model.FeedSource;

/**
 * One-argument function that fills an ImpressionBuilder from a user id and a track id, with the
 * feed source always short_note.
 */
public final class ShortNoteEventBuilder extends Lambda implements Function1 {
    public final String userId;
    public final String trackId;

    /**
     * The first argument is the user id and the second the track id; swapping them swaps the
     * values on the event.
     */
    public ShortNoteEventBuilder(String userId, String trackId) {
        super(1);
        this.userId = userId;
        this.trackId = trackId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.g(this.userId);
        impressionBuilder.a(this.trackId);
        // The feed source is fixed here, whatever ids were passed in.
        impressionBuilder.a(FeedSource.short_note);
    }
}
