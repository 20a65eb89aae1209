/*
 * Copies a note's identity into an ImpressionBuilder: note id, author user id, a note type mapped
 * from the bean's type through FeedSourceMapper, and the bean's track id.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class TrackNoteIdentity extends Lambda
        implements Function1 {
    public TrackNoteIdentity(NoteItemBean noteItemBean) {
        super(1);
        this.bean = noteItemBean;
    }

    public final NoteItemBean bean;

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setNoteId(bean.getId());
        // Dereferences the bean's user, so the bean must carry a user or this call fails before
        // the note type and track id are set.
        receiver.setUserId(bean.getUser().getId());
        receiver.setNoteType(FeedSourceMapper.companion.mapNoteType(bean.getType()));
        receiver.setTrackId(bean.trackId);
    }
}
