/*
 * Copies a note's id, recommend track id, mapped note type and author id into an Impression
 * builder; these are the same four fields NoteHideTracker writes first, without a target id or
 * hide reason.
 */
package app.explore.feed.track;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;

import com.app.note.domain.mapper.FeedSourceMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.Impression;

public final class NoteImpressionTracker extends Lambda implements Function1 {
    public final NoteItemBean bean;

    public NoteImpressionTracker(NoteItemBean noteItemBean) {
        super(1);
        this.bean = noteItemBean;
    }

    public final void invoke(Impression.Builder invoke) {
        invoke.setNoteId(this.bean.getId());
        invoke.setTrackId(this.bean.getRecommendTrackId());
        invoke.setNoteType(FeedSourceMapper.companion.mapNoteType(((MultiItemBean) this.bean).getType()));
        // The note's user must be non-null, otherwise reading the author id throws a
        // NullPointerException.
        invoke.setAuthorId(this.bean.getUser().getId());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Impression.Builder) obj);
        return Unit.INSTANCE;
    }
}
