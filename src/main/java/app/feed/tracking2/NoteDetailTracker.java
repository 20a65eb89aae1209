/*
 * Fills an impression builder for a note from the feed and three captured strings. It writes the
 * note id and note type from the feed, the track id, a feed type derived from position, the raw
 * position, and author ids. The untyped invoke casts to ImpressionBuilder and delegates.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailTracker extends Lambda implements Function1 {
    public final NoteFeed feed;
    public final String position;
    public final String sourceId;
    public final String trackId;

    public NoteDetailTracker(NoteFeed noteFeed, String trackId, String position, String sourceId) {
        super(1);
        this.feed = noteFeed;
        this.trackId = trackId;
        this.position = position;
        this.sourceId = sourceId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.feed.getId());
        impressionBuilder.setTrackId(this.trackId);
        // The feed's type is not written raw: FeedSourceMapper converts it to a note type.
        // Position likewise feeds toFeedType two lines down, and is also set unchanged at the end.
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(this.feed.getType()));
        impressionBuilder.setAuthorId(this.feed.getUser().getId());
        impressionBuilder.setFeedType(FeedSourceMapper.Companion.toFeedType(this.position));
        impressionBuilder.setAuthorId(this.sourceId);
        impressionBuilder.setPosition(this.position);
    }
}
