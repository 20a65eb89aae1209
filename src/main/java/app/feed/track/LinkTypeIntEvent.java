/*
 * Copies captured values into an ImpressionBuilder for a note: id as note id, msg as user id, type
 * mapped to a note type by FeedSourceMapper, and positionInNote as position. Unlike
 * LinkTrackEvent, it sets a position instead of a source.
 */
package app.feed.track;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class LinkTypeIntEvent extends Lambda implements Function1 {
    public final String id;
    public final String msg;
    public final int positionInNote;
    public final String type;

    /**
     * The constructor order is id, type, msg, position, which differs from the order the fields
     * are declared in, so callers must pass arguments in this order.
     */
    public LinkTypeIntEvent(String id, String type, String msg, int positionInNote) {
        super(1);
        this.id = id;
        this.type = type;
        this.msg = msg;
        this.positionInNote = positionInNote;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.id);
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(this.type));
        impressionBuilder.setUserId(this.msg);
        impressionBuilder.setPosition(this.positionInNote);
    }
}
