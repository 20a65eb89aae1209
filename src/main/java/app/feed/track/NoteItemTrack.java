/*
 * Fills an ImpressionBuilder from a captured NoteItemBean with the note id, the author's user id,
 * the note type and a track id. The note type is mapped through FeedSourceMapper from the bean's
 * type. The track id prefers the bean's own value and falls back to the one on its recommendation.
 */
package app.feed.track;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.app.note.domain.mapper.FeedSourceMapper;

import tracker.model.ImpressionBuilder;

public final class NoteItemTrack extends Lambda implements Function1 {
    public final NoteItemBean $bean;

    public NoteItemTrack(NoteItemBean bean) {
        super(1);
        this.$bean = bean;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setNoteId(this.$bean.getId());
        // getUser() is dereferenced directly, so a bean without a user throws NullPointerException
        // here.
        builder.setUserId(this.$bean.getUser().getId());
        builder.setNoteType(FeedSourceMapper.companion.toNoteType(this.$bean.getType()));
        // Fall back to the recommendation's track id when the note has none
        String trackId = this.$bean.trackId;
        // recommend is read only when trackId is null, so a bean that has its own track id needs
        // no recommendation.
        if (trackId == null) {
            trackId = this.$bean.recommend.trackId;
        }

        // With trackId "t1" the result is "t1". With trackId null and recommend.trackId "r1" the
        // result is "r1".
        builder.setTrackId(trackId);
    }
}
