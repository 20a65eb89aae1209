/*
 * Sets the ClickEventBuilder's feed source to note_detail_r10, the same value NoteDetailLoadEnd
 * and NoteReturnPage set.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * The note detail page. Holds no state, so the one INSTANCE serves every call.
 */
public final class NoteIdPageInfo extends Lambda implements Function1 {
    public static final NoteIdPageInfo INSTANCE = new NoteIdPageInfo();

    public NoteIdPageInfo() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // A receiver that isn't a ClickEventBuilder fails this cast before anything is written.
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        // A null receiver throws here instead of at the setter.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.note_detail_r10);
    }
}
