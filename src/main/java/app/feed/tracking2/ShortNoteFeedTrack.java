/*
 * Builds a short-note impression from a NoteFeed held by reference. Each invoke on an
 * ImpressionBuilder reads the feed's id and its user's id at that moment and sets source
 * short_note.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class ShortNoteFeedTrack extends Lambda implements Function1 {
    public final NoteFeed feed;

    public ShortNoteFeedTrack(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.feed.getId());
        // Both the feed and its user are dereferenced here, so each must be non-null when invoke
        // runs.
        impressionBuilder.setUserId(this.feed.getUser().getId());
        impressionBuilder.setFeedSource(FeedSource.short_note);
    }
}
