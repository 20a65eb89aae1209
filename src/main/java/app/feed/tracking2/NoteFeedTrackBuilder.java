/*
 * Impression callback that copies the note id and its author's user id from the captured NoteFeed,
 * and labels the feed source as short_note.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteFeedTrackBuilder extends Lambda implements Function1 {
    public final NoteFeed $feed;

    public NoteFeedTrackBuilder(NoteFeed noteFeed) {
        super(1);
        this.$feed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.$feed.getId());
        // Both ids are read from the feed at invoke time, not at construction; a null user from
        // getUser() makes this line throw.
        impressionBuilder.setUserId(this.$feed.getUser().getId());
        impressionBuilder.setFeedSource(FeedSource.short_note);
    }
}
