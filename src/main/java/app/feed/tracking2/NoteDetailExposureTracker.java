/*
 * Tags a click event builder with the note_detail_r10 feed source and nothing else. The untyped
 * invoke casts to ClickEventBuilder and delegates, returning Unit.
 */
package app.feed.tracking2;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailExposureTracker extends Lambda implements Function1 {
    /**
     * No fields, so a single shared instance serves every call.
     */
    public static final NoteDetailExposureTracker INSTANCE = new NoteDetailExposureTracker();

    public NoteDetailExposureTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // No note id is set here, unlike NoteDetailQueryTracker.
        clickEventBuilder.setFeedSource(FeedSource2.note_detail_r10);
    }
}
