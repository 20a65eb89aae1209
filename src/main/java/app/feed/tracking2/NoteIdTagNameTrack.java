/*
 * Function that writes a captured id into an ImpressionBuilder as the target id, with the target
 * type taken from FeedSourceMapper.fromNoteId on that id.
 */
package app.feed.tracking2;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteIdTagNameTrack extends Lambda implements Function1 {
    public final String id;

    public NoteIdTagNameTrack(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ImpressionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The body matches NoteIdNameTrack line for line, so a change to how impressions get their
        // target type may have to be made in both places.
        receiver.setTargetType(FeedSourceMapper.Companion.fromNoteId(this.id));
        receiver.setTargetId(this.id);
    }
}
