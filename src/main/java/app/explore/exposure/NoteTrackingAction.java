/*
 * Receiver lambda that copies a note's identity into an ImpressionBuilder: note id, track id, the
 * note type derived from the bean's type through FeedSourceMapper, and the author's id.
 * ImpressionTracker.sendTrackingEvent passes it as the note target.
 */
package app.explore.exposure;

import com.lorvodex.entities.NoteItemBean;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteTrackingAction
        extends Lambda
        implements Function1 {
    public final NoteItemBean bean;


    public NoteTrackingAction(NoteItemBean noteItemBeanNoteItemBean) {
        super(1);
        this.bean = noteItemBeanNoteItemBean;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder NoteNoteTargetBuilder) {
        Intrinsics.checkParameterIsNotNull(NoteNoteTargetBuilder, "$receiver");
        NoteNoteTargetBuilder.setNoteId(bean.getId());
        NoteNoteTargetBuilder.setTrackId(bean.trackId);
        NoteNoteTargetBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(bean.getType()));
        // Reads the author through getUser(), so the bean must have a user attached.
        NoteNoteTargetBuilder.setAuthorId(bean.getUser().getId());
    }
}
