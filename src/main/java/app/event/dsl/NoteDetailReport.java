/*
 * Sets a ClickEventBuilder's source to the fixed note_detail_r10 value; stateless, so callers
 * share INSTANCE.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class NoteDetailReport extends Lambda implements Function1 {
    public static final NoteDetailReport INSTANCE = new NoteDetailReport();

    public NoteDetailReport() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Cast to ClickEventBuilder; any other argument type throws ClassCastException, and Unit
        // is returned afterward.
        invoke((ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.note_detail_r10);
    }
}
