/*
 * Fills a tracker ImpressionBuilder with a note's recommend track id, its mapped note type, its
 * note id and its author's user id. The note is cast to MultiItemBean to read its type and user.
 */
package app.explore.feed.track;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;
import com.app.note.domain.mapper.FeedSourceMapper;

public final class NoteUserTrack extends Lambda implements Function1 {
    public final NoteItemBean note;

    public NoteUserTrack(NoteItemBean noteItemBean) {
        super(1);
        this.note = noteItemBean;
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ImpressionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // The track id is written only when non-null, so a value already on the builder survives a
        // note without one.
        if (this.note.getRecommendTrackId() != null) {
            impressionBuilder.setTrackId(this.note.getRecommendTrackId());
        }
        // The raw type is mapped through FeedSourceMapper to the tracker's note type. The cast
        // requires the note to be a MultiItemBean at runtime.
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(((MultiItemBean) this.note).getType()));
        impressionBuilder.setNoteId(this.note.getId());
        // getUser() must return non-null, or this line throws after the other fields are set.
        impressionBuilder.setUserId(((MultiItemBean) this.note).getUser().getId());
    }
}
