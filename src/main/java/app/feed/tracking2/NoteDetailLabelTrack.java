/*
 * Tags a click with source note_detail_r10 and a string supplied by the caller. invoke on a
 * ClickEventBuilder sets both fields, using the value fixed at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailLabelTrack extends Lambda implements Function1 {
    public final String value;

    public NoteDetailLabelTrack(String value) {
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
        // The source is constant, so only the string value varies between instances; the Object
        // overload casts and forwards to this method.
        clickEventBuilder.setFeedSource(FeedSource2.note_detail_r10);
        clickEventBuilder.setStringValue(this.value);
    }
}
