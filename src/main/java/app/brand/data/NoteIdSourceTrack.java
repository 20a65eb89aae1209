/*
 * Fills an ImpressionBuilder with a note's id plus the feed source and source id captured when the
 * instance is built.
 */
package app.brand.data;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;
import tracker.model.FeedSource;

public final class NoteIdSourceTrack extends Lambda implements Function1 {

    /**
     * Must be non-null when invoke runs, since its id is read without a check.
     */
    public final NoteItemBean note;
    public final FeedSource feedSource;
    public final String sourceId;

    public NoteIdSourceTrack(NoteItemBean noteItemBean, FeedSource feedSource, String sourceId) {
        super(1);
        this.note = noteItemBean;
        this.feedSource = feedSource;
        this.sourceId = sourceId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // Set first, so a null note throws before the feed source or source id is written.
        impressionBuilder.setNoteId(this.note.getId());
        impressionBuilder.setFeedSource(this.feedSource);
        impressionBuilder.setSourceId(this.sourceId);
    }
}
