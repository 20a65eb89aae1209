/*
 * Fills an impression builder with a note's id, its author's user id and a note type that
 * FeedSourceMapper maps from the note's type. trackNoteExpose builds one of these for each note
 * and sets it as the note target.
 */
package app.mall.home.track;

import com.lorvodex.matrix.v2.store.entities.feeds.NoteData;

import com.app.note.domain.mapper.FeedSourceMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteExposeAction extends Lambda implements Function1 {
    /**
     * The note's fields are read only when invoke runs, not when the object is constructed.
     */
    public final NoteData data;

    public NoteExposeAction(NoteData noteData) {
        super(1);
        this.data = noteData;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        impressionBuilder.setNoteId(this.data.getId());
        // Calls getUser() on the note, so the note must carry a user by the time the event is
        // built.
        impressionBuilder.setUserId(this.data.getUser().getId());
        impressionBuilder.setNoteType(FeedSourceMapper.companion.mapNoteType(this.data.getType()));
    }
}
