/*
 * Fills an ImpressionBuilder from a captured NoteItemBean. It sets the note id, the mapped note
 * type, the track id, and the author id taken from the bean's user.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

public final class NoteItemTracker extends Lambda implements Function1 {
    public final NoteItemBean $bean;

    public NoteItemTracker(NoteItemBean noteItemBean) {
        super(1);
        this.$bean = noteItemBean;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        // Fields are read when the callback runs, so they reflect the bean's state at that moment,
        // not at construction.
        impressionBuilder.setNoteId(this.$bean.getId());
        // The raw type from the bean is converted by FeedSourceMapper.mapNoteType before it is
        // set.
        impressionBuilder.setNoteType(FeedSourceMapper.companion.mapNoteType(this.$bean.getType()));
        impressionBuilder.setTrackId(this.$bean.trackId);
        // Reads getUser().getId(), so a bean whose user is null throws NullPointerException here,
        // after the earlier fields were already set.
        impressionBuilder.setAuthorId(this.$bean.getUser().getId());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }
}
