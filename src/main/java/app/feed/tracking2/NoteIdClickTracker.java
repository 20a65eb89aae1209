/*
 * Copies a note feed's id into an impression builder. The untyped invoke casts its argument to
 * ImpressionBuilder and delegates, returning Unit.
 */
package app.feed.tracking2;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import tracker.model.ImpressionBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteIdClickTracker extends Lambda implements Function1 {
    public final NoteFeed feed;

    public NoteIdClickTracker(NoteFeed noteFeed) {
        super(1);
        this.feed = noteFeed;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        // The id is read from the feed each time invoke runs, not stored at construction.
        impressionBuilder.setNoteId(this.feed.getId());
    }
}
