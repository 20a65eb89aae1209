/*
 * Fills an ImpressionBuilder with a note's id, author id, mapped type, recommend track id,
 * recommend description and like count. trackNoteAction attaches one per call, including the
 * impressions that ExposureCallback reports.
 */
package feed.impression;

import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.entities.NoteItemBean;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteDetailConfigurer extends Lambda<Unit> implements Function1<ImpressionBuilder, Unit> {
    public final NoteItemBean note;

    public NoteDetailConfigurer(NoteItemBean noteItemBean) {
        super(1);
        this.note = noteItemBean;
    }

    @Override
    public final Unit invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setNoteId(this.note.getId());
        // Dereferences getUser() directly, so a note without a user would throw here.
        impressionBuilder.setUserId(((MultiItemBean) this.note).getUser().getId());
        impressionBuilder.setNoteType(FeedSourceMapper.Companion.toNoteType(((MultiItemBean) this.note).getType()));
        impressionBuilder.setTrackId(this.note.getRecommendTrackId());
        // When recommend is missing, the description is empty instead of throwing.
        impressionBuilder.setRecommendDesc(this.note.recommend != null ? this.note.recommend.desc : "");
        impressionBuilder.setLikes(this.note.likes);
        return Unit.INSTANCE;
    }
}
