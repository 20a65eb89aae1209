/*
 * Tags a click with source note_detail_r10 plus a caller's string. invoke casts its argument to
 * ClickEventBuilder and writes both fields.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailStringTrack extends Lambda implements Function1 {
    public final String value;

    public NoteDetailStringTrack(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // These are the same two fields, with the same constant source, that NoteDetailLabelTrack
        // sets; only the value held by the instance differs.
        clickEventBuilder.setFeedSource(FeedSource2.note_detail_r10);
        clickEventBuilder.setStringValue(this.value);
    }
}
