/*
 * Stateless one-argument function that sets a click-event builder's feed source to
 * note_detail_r10; the untyped invoke casts its argument and delegates to the typed one, returning
 * Unit as Kotlin function types expect.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailR10Action extends Lambda implements Function1 {
    public static final NoteDetailR10Action INSTANCE = new NoteDetailR10Action();

    public NoteDetailR10Action() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder builder) {
        builder.setFeedSource(FeedSource2.note_detail_r10);
    }
}
