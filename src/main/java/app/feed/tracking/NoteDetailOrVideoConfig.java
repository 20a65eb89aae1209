/*
 * Click-event section for the instance trackFilterImpression. It picks the page from a captured
 * flag and records the captured first note id as the click's note id.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class NoteDetailOrVideoConfig extends Lambda implements Function1 {
    public final String $firstNoteId;
    public final boolean $isNoteDetail;

    public NoteDetailOrVideoConfig(boolean isNoteDetail, String firstNoteId) {
        super(1);
        this.$isNoteDetail = isNoteDetail;
        this.$firstNoteId = firstNoteId;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // isNoteDetail true gives note_detail_r10 and false gives video_feed; unlike
        // ProfileOrVideoConfig, there is no profile option here.
        clickEventBuilder.setPageInstance(this.$isNoteDetail ? PageInstance.note_detail_r10 : PageInstance.video_feed);
        clickEventBuilder.setNoteId(this.$firstNoteId);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
