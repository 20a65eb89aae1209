/*
 * Tracking lambda that fills an ImpressionBuilder with the note's mapped type, author id and note
 * id. IllegalNoteDialog.onCreate creates one for withNote when the dialog's show event is tracked.
 */
package matrix.minezo.illegal.dialog;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import com.app.note.domain.mapper.FeedSourceMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;

public final class NoteImpressionBuilder extends Lambda implements Function1 {
    public final NoteFeed feed;

    public NoteImpressionBuilder(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ImpressionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // FeedSourceMapper translates the raw note type before it is stored.
        impressionBuilder.setNoteType(FeedSourceMapper.companion.mapNoteType(this.feed.getType()));
        // The note's user must be non-null, or reading the author id throws.
        impressionBuilder.setAuthorId(this.feed.getUser().getId());
        impressionBuilder.setNoteId(this.feed.getId());
    }
}
