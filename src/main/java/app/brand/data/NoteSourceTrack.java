/*
 * Fills an ImpressionBuilder with a note's id, the feed it was shown in and a track id, all
 * captured at construction. The note is read only when the function runs, so its id is taken at
 * that moment.
 */
package app.brand.data;

import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource;
import tracker.model.ImpressionBuilder;

public final class NoteSourceTrack extends Lambda implements Function1 {
    public final NoteItemBean $note;
    public final FeedSource $source;
    public final String $trackId;

    public NoteSourceTrack(NoteItemBean noteItemBean, FeedSource feedSource, String str) {
        super(1);
        this.$note = noteItemBean;
        this.$source = feedSource;
        this.$trackId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // The note must be non-null, since getId is called on it directly; source and track id are
        // passed through as given.
        impressionBuilder.setNoteId(this.$note.getId());
        impressionBuilder.setFeedSource(this.$source);
        impressionBuilder.setTrackId(this.$trackId);
    }
}
