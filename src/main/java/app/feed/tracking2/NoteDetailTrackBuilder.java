/*
 * Click-event callback that marks the click source as note_detail_r10 and the clicked id as the
 * note id given to the constructor.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailTrackBuilder extends Lambda implements Function1 {
    public final String $noteId;

    public NoteDetailTrackBuilder(String str) {
        super(1);
        this.$noteId = str;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // Only the builder is null-checked; the captured note id is set as given.
        clickEventBuilder.setSource(FeedSource2.note_detail_r10);
        clickEventBuilder.setId(this.$noteId);
    }
}
