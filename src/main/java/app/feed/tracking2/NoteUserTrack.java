/*
 * Function that copies a feed's id, its type as mapped by FeedSourceMapper, and its user's id into
 * an ImpressionBuilder.
 */
package app.feed.tracking2;

import com.app.note.domain.mapper.FeedSourceMapper;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteUserTrack extends Lambda implements Function1 {

    public final NoteFeed feed;

    public NoteUserTrack(NoteFeed feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNoteId(this.feed.getId());
        receiver.setNoteType(FeedSourceMapper.Companion.fromNoteType(this.feed.getType()));
        // Reads through feed.getUser(), so the feed needs a user as well as an id and a type; all
        // three values are read when the function runs, not at construction.
        receiver.setUserId(this.feed.getUser().getId());
    }
}
