/*
 * Copies identifying details of a note feed into an ImpressionBuilder: the note id, a source
 * derived from the note type through FeedSourceMapper, and the author's user id.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

public final class NoteFeedTrack extends Lambda implements Function1 {

    public final NoteFeed noteFeed;

    public NoteFeedTrack(NoteFeed noteFeed) {
        super(1);
        this.noteFeed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.id(this.noteFeed.getId());
        // The type is mapped on every call rather than stored, so the source reflects the note
        // feed at the time the impression is built.
        impressionBuilder.source(FeedSourceMapper.companion.sourceType(this.noteFeed.getType()));
        impressionBuilder.userId(this.noteFeed.getUser().getId());
    }
}
