/*
 * Tags an impression builder with a captured note id and the short_note feed source. The untyped
 * invoke casts to ImpressionBuilder and delegates, returning Unit.
 */
package app.feed.tracking2;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShortNoteTracker extends Lambda implements Function1 {
    public final String noteId;

    public ShortNoteTracker(String noteId) {
        super(1);
        this.noteId = noteId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // Takes the id string directly, unlike the trackers that read it from a NoteFeed.
        impressionBuilder.setNoteId(this.noteId);
        impressionBuilder.setFeedSource(FeedSource.short_note);
    }
}
