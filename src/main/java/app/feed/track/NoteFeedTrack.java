/*
 * Fills an ImpressionBuilder from a NoteFeed and a source string. Note id and user id come from
 * the feed entity, and the source comes from elementsSource. The note type comes from
 * FeedSourceMapper's conversion of the feed's type.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteFeedTrack extends Lambda implements Function1 {
    public final NoteFeed noteFeed;
    public final String elementsSource;

    public NoteFeedTrack(NoteFeed noteFeed, String elementsSource) {
        super(1);
        this.noteFeed = noteFeed;
        this.elementsSource = elementsSource;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.noteFeed.getId());
        impressionBuilder.setSource(this.elementsSource);
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(this.noteFeed.getType()));
        // noteFeed and the user it returns are dereferenced on this path, so either being null
        // throws a NullPointerException.
        impressionBuilder.setUserId(this.noteFeed.getUser().getId());
    }
}
