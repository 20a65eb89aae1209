/*
 * Click-event section for trackFilterImpressionSource that picks the page from two captured flags
 * and sets the captured first note id as the click's note id.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.PageInstance;

public final class ProfileOrVideoConfig extends Lambda implements Function1 {
    public final String $firstNoteId;
    public final boolean $isNoteDetail;
    public final boolean $isProfile;

    /**
     * The order is isProfile, then isNoteDetail, then firstNoteId; swapping the two booleans still
     * compiles but changes the chosen page.
     */
    public ProfileOrVideoConfig(boolean isProfile, boolean isNoteDetail, String firstNoteId) {
        super(1);
        this.$isProfile = isProfile;
        this.$isNoteDetail = isNoteDetail;
        this.$firstNoteId = firstNoteId;
    }

    public final void invoke(ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        // isProfile wins over isNoteDetail: (true, any) gives profile_page, (false, true) gives
        // note_detail_r10 and (false, false) gives video_feed.
        clickEventBuilder.setPageInstance(this.$isProfile ? PageInstance.profile_page : this.$isNoteDetail ? PageInstance.note_detail_r10 : PageInstance.video_feed);
        clickEventBuilder.setNoteId(this.$firstNoteId);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }
}
